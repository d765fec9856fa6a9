// Stand-in for Amazon APS (com.amazon.device.ads): the mediation network a request is made for.
package com.amazon.device.ads;

public enum DTBAdNetwork { ADMOB, AD_GENERIC, GOOGLE_AD_MANAGER, MAX, OTHER }
