/*
 * Turns a class loader into a readable string; for URL class loaders the text also lists the
 * loader's URLs.
 */
package com.android.mltcode.paycertificationapi;

import java.net.URLClassLoader;
import java.util.Arrays;

public class ClassLoaderDescriptions {

    public static String describe(ClassLoader loader) {
        if (loader instanceof URLClassLoader) {
            final URLClassLoader urlClassLoader = (URLClassLoader) loader;
            return describeUrls(urlClassLoader);
        } else {
            // Non-URL loaders are described only by their own toString.
            return loader.toString();
        }
    }

    public static String describeUrls(URLClassLoader urlClassLoader) {
        // Appends the bracketed URL array to the loader's own text, as in loader[a.jar, b.jar].
        return urlClassLoader + Arrays.toString(urlClassLoader.getURLs());
    }
}
