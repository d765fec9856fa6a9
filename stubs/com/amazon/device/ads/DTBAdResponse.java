// Stand-in for Amazon APS (com.amazon.device.ads): a bid answer.
package com.amazon.device.ads;

import android.os.Bundle;

public class DTBAdResponse {
    public Bundle getRenderingBundle() { return new Bundle(); }
}
