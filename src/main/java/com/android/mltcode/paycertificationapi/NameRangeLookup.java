package com.android.mltcode.paycertificationapi;

import jxl.biff.NameRangeException;

/**
 *
 * A set of methods which provide access the defined sheet names
 */
public interface NameRangeLookup
{
    Section getSection(int sheet_ref);

    int indexOfName(String name);

    /**
     * Callers must handle NameRangeException, which this method declares it may throw.
     */
    String getName(int index) throws NameRangeException;
}
