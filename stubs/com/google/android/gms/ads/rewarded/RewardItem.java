// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override public int getAmount() { return 0; }
        @Override public String getType() { return ""; }
    };

    int getAmount();
    String getType();
}
