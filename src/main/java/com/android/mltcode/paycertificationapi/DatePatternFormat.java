/*
 * Rewrites the incoming pattern with two replaceText calls, for "a" and then "S", before passing
 * it to applyPattern.
 */
package com.android.mltcode.paycertificationapi;

public class DatePatternFormat extends PatternFormat {

    public DatePatternFormat(String format)
    {
        super();

        format = replaceText(format, "a", "AM/PM");
        format = replaceText(format, "S", "0");

        applyPattern(format);
    }

}
