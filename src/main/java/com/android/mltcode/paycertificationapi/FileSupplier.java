/*
 * Callback interface whose single method supplies a File on demand.
 */
package com.android.mltcode.paycertificationapi;

import java.io.File;

public interface FileSupplier {
    File get();
}
