// Stand-in for Mintegral (com.mbridge.msdk): the reward of a finished ad.
package com.mbridge.msdk.out;

public class RewardInfo {
    public boolean isCompleteView() { return false; }
    public String getRewardName() { return ""; }
    public String getRewardAmount() { return "0"; }
}
