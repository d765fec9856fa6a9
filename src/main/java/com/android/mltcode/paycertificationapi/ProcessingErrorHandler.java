/*
 * A callback that receives a univocity DataProcessingException together with the row and
 * ParseContext involved.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.common.DataProcessingException;

public interface ProcessingErrorHandler {
    void onProcessingError(DataProcessingException exception, Object[] row, ParseContext context);
}
