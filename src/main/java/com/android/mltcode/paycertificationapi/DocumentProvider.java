/*
 * Extends SourceLocation with a single accessor, getDocument2, which returns an XA8IAXI.
 */
package com.android.mltcode.paycertificationapi;

import com.hp.hpl.sparta.XA8IAXI;

public interface DocumentProvider extends SourceLocation {
    public XA8IAXI getDocument2();
}
