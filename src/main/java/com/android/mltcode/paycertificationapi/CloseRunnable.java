/*
 * Closes one resource handle when the task runs.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;

public class CloseRunnable implements Runnable {

    public final ResourceHandle closeable;


    public CloseRunnable(ResourceHandle closeable) {
        this.closeable = closeable;
    }

    @Override
    public void run() {
        try {
            if (false) {
                throw (IOException) null;
            }
            // An IOException from closing is printed and swallowed, so it never reaches the caller
            // of run().
            ResourceHandle.close(closeable);
        }catch (IOException e){
            e.printStackTrace();
        }
    }
}
