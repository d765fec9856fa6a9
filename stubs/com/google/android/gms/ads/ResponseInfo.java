// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the information about an ad response.
package com.google.android.gms.ads;

public class ResponseInfo {
    public String getResponseId() { return null; }
    public String getMediationAdapterClassName() { return null; }
}
