// Stand-in for Unity Ads (com.unity3d.ads): the options of a show.
package com.unity3d.ads;

public class UnityAdsShowOptions {
    public void setObjectId(String objectId) {}
}
