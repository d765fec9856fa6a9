/*
 * Process-wide, lazily created map from a content type to the Packet registered for it. find
 * returns null for a type that was never registered.
 */
package com.android.mltcode.paycertificationapi;

import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry {
   public static ComponentRegistry instance;
   public Map<String, Packet> entries = new HashMap<>();

   public static ComponentRegistry getInstance() {
      if (null == instance) {
         instance = new ComponentRegistry();
      }

      return instance;
   }

   public void register(Packet factory) {
      // A later factory with the same content type replaces the earlier one.
      this.entries.put(factory.getContentType(), factory);
   }

   public Packet find(String contentType) {
      return this.entries.get(contentType);
   }

   public void clear() {
      this.entries.clear();
   }
}
