/*
 * Opens or locates a classpath resource by the ResourceName's path, through the class loader of
 * the given object's class.
 */
package com.android.mltcode.paycertificationapi;

import java.io.InputStream;
import java.net.URL;

public class ResourceLoader {
   public static InputStream openResourceStream(Object contextObject, ResourceName resourceName) {
      // getClassLoader returns null for classes loaded by the bootstrap loader, such as String,
      // hence the fallback to the system loader. Either lookup yields null for a missing resource.
      ClassLoader cl = contextObject.getClass().getClassLoader();
      return cl != null ? cl.getResourceAsStream(resourceName.getPath()) : ClassLoader.getSystemResourceAsStream(resourceName.getPath());
   }

   public static URL getResourceUrl(Object contextObject, ResourceName resourceName) {
      ClassLoader cl = contextObject.getClass().getClassLoader();
      return cl != null ? cl.getResource(resourceName.getPath()) : ClassLoader.getSystemResource(resourceName.getPath());
   }
}
