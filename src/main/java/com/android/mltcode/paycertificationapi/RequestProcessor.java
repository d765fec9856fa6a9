/*
 * Adds shutdown and a request handler that may throw any Exception.
 */
package com.android.mltcode.paycertificationapi;

public interface RequestProcessor extends BaseProcessor {

    void shutdown();
    void processRequest(ProcessorRequest request) throws Exception;
}
