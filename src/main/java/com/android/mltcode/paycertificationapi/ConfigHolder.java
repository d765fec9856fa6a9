/*
 * Adds to Cell a withBounds step returning a holder, config get/set and a callback setter.
 */
package com.android.mltcode.paycertificationapi;

public interface ConfigHolder extends Cell {

    ConfigHolder withBounds(int reqWidth, int reqHeight);

    ConfigOptions getConfig();

    void setConfig(ConfigOptions options);

    void setCallback(ConfigCallback callback);

}
