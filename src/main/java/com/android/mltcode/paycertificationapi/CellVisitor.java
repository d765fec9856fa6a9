/*
 * Callback interface that receives one CellReader for each visit call.
 */
package com.android.mltcode.paycertificationapi;

public interface CellVisitor {
    void visit(CellReader cellReader);
}
