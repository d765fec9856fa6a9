/*
 * The constructor builds a two-way map between FunctionId values and their labels from the
 * "functions" resource bundle for a locale. findLabel and findEnum then do plain lookups and
 * return null for anything not mapped.
 */
package com.android.mltcode.paycertificationapi;

import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public class FunctionNameResources {
    public static Logger5 log = Logger5.getLogger(FunctionNameResources.class);

    public HashMap labelByEnum;
    public HashMap enumByLabel;

    public FunctionId findEnum(String label) {
        return (FunctionId) enumByLabel.get(label);
    }

    public String findLabel(FunctionId enumValue) {
        return (String) labelByEnum.get(enumValue);
    }

    public FunctionNameResources(Locale locale) {
        // getBundle throws MissingResourceException if no "functions" bundle exists, so
        // construction fails.
        ResourceBundle resourceBundle = ResourceBundle.getBundle("functions", locale);

        FunctionId[] keys = FunctionId.all();
        labelByEnum = new HashMap(keys.length);
        enumByLabel = new HashMap(keys.length);
        for (int i = 0; i < keys.length; i++) {
            FunctionId key = (FunctionId) keys[i];
            String resourceKey = key.getResourceKey();
            String value = null;
            // An empty resource key leaves value null, so that id gets no label and no reverse
            // entry. A non-empty key missing from the bundle makes getString throw instead.
            if (0 != resourceKey.length()) {
                value = resourceBundle.getString(resourceKey);
            }

            if (value != null) {
                labelByEnum.put(key, value);
                // If two ids share a label, the one that comes later in FunctionId.all() wins in
                // enumByLabel.
                enumByLabel.put(value, key);
            }
        }
    }


}
