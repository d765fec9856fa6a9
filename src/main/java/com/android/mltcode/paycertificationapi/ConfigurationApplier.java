package com.android.mltcode.paycertificationapi;

import androidx.annotation.NonNull;

/**
 * Writes one snapshot into the global Settings, one field at a time.
 */
public class ConfigurationApplier {

    /**
     * Applies the given configuration to the global settings.
     *
     * @param configuration The configuration to apply.
     */
    public static void apply(@NonNull SettingsSnapshot configuration) {
        // Apply each configuration setting to the corresponding global setting
        Settings.setMode(configuration.mode);
        // Every setter runs even when its value is unchanged. A null snapshot throws
        // NullPointerException at the first field read.
        Settings.setLevel(configuration.level);
        Settings.setStyle(configuration.style);
        Settings.setTheme(configuration.theme);
        Settings.setLayout(configuration.layout);
        Settings.setScale(configuration.scale);
        Settings.setLocale(configuration.locale);
    }
}
