package com.android.mltcode.paycertificationapi;

public class ToLowerCaseFunction
        implements ValueTransformer<String, String>
{
    /**
     * Get the String as all lowercase. Returns null if null String input.
     *
     * @param str the String to lowercase, may be null
     * @return the lowercased String, <code>null</code> if null String input
     */
    @Override
    public String apply(String str)
    {
        return execute(str);
    }


    @Override
    public String execute(String str)
    {
        if (str == null) {
            return null;
        }
        // toLowerCase() uses the default locale, so results can differ between locales, such as
        // Turkish for "I".
        return str.toLowerCase();
    }
}
