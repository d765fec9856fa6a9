/*
 * Caches date and time Format objects built from a pattern, time zone and locale, and leaves
 * building each format to subclasses through createFormat. A style-based request first turns its
 * date style, time style and locale into a pattern string through a static cache shared by every
 * instance. It then looks up or builds the format in a per-instance cache keyed by pattern, zone
 * and locale. A null zone or locale falls back to the JVM default before any key is built, so a
 * null and the default share one entry.
 */
package com.android.mltcode.paycertificationapi;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.Validate;

public abstract class LocalizedFormatCache<F extends Format> {
   public static final int NO_STYLE = -1;
   /**
    * Pattern strings shared by all instances, keyed by the tuple (dateStyle, timeStyle, locale).
    */
   public static final ConcurrentMap<CacheKey, String> PATTERN_CACHE = new ConcurrentHashMap<>(7);
   /**
    * Formats of this instance only, keyed by the tuple (pattern, time zone, locale).
    */
   public final ConcurrentMap<CacheKey, F> formatCache = new ConcurrentHashMap<>(7);

   public LocalizedFormatCache() {
   }

   // A null date style means a time-only pattern, a null time style a date-only pattern.
   public static String getPattern(Integer dateStyle, Integer timeStyle, Locale locale) {
      CacheKey key = new CacheKey(dateStyle, timeStyle, locale);
      String pattern = PATTERN_CACHE.get(key);
      if (pattern == null) {
         try {
            // Picks a time-only, date-only or combined formatter according to which style is null;
            // if both are null, timeStyle is unboxed and throws NullPointerException.
            SimpleDateFormat sdf = (SimpleDateFormat)(
               dateStyle == null
                  ? DateFormat.getTimeInstance(timeStyle, locale)
                  : (timeStyle == null ? DateFormat.getDateInstance(dateStyle, locale) : DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale))
            );
            pattern = sdf.toPattern();
            // putIfAbsent makes concurrent callers agree on one pattern: if another thread stored
            // first, its value is returned instead of this one.
            String previous = PATTERN_CACHE.putIfAbsent(key, pattern);
            if (previous != null) {
               pattern = previous;
            }
         } catch (ClassCastException e) {
            // Reached when the JDK hands back a DateFormat that is not a SimpleDateFormat, which
            // has no pattern to read.
            throw new IllegalArgumentException("No date time pattern for locale: " + locale);
         }
      }

      return pattern;
   }

   public final F getFormatByStyle(Integer dateStyle, Integer timeStyle, TimeZone tz, Locale locale) {
      if (locale == null) {
         locale = Locale.getDefault();
      }

      String pattern = getPattern(dateStyle, timeStyle, locale);
      return this.getFormat(pattern, tz, locale);
   }

   public F getFormat(String pattern, TimeZone tz, Locale locale) {
      Validate.notNull(pattern, "pattern must not be null");
      if (tz == null) {
         tz = TimeZone.getDefault();
      }

      if (locale == null) {
         locale = Locale.getDefault();
      }

      CacheKey emptyFormatKey = new CacheKey(pattern, tz, locale);
      Format format = this.formatCache.get(emptyFormatKey);
      if (format == null) {
         format = this.createFormat(pattern, tz, locale);
         // Only the first format stored for a key is kept, so a thread that loses the race
         // discards its fresh format and returns the stored one, and createFormat may run more
         // than once per key.
         Format previous = this.formatCache.putIfAbsent(emptyFormatKey, (F)format);
         if (previous != null) {
            format = previous;
         }
      }

      return (F)format;
   }

   public F getDateTime(int dateStyle, int timeStyle, TimeZone timeZone, Locale locale) {
      return this.getFormatByStyle(dateStyle, timeStyle, timeZone, locale);
   }

   public F getDefault() {
      // Style 3 is DateFormat.SHORT for both the date and the time part.
      return this.getDateTime(3, 3, TimeZone.getDefault(), Locale.getDefault());
   }

   public F getDate(int dateStyle, TimeZone timeZone, Locale locale) {
      return this.getFormatByStyle(dateStyle, null, timeZone, locale);
   }

   public F getTime(int timeStyle, TimeZone timeZone, Locale locale) {
      return this.getFormatByStyle(null, timeStyle, timeZone, locale);
   }

   public abstract F createFormat(String pattern, TimeZone timeZone, Locale locale);

   /**
    * Map key over an ordered tuple of values, so keys built from the same values in the same order
    * are equal.
    */
   public static class CacheKey {
      public final Object[] values;
      public int hash;

      public CacheKey(Object... values) {
         this.values = values;
      }

      @Override
      public boolean equals(Object other) {
         // other is cast without a type check, so it must be a CacheKey, and arrays are compared
         // element by element.
         return Arrays.equals(this.values, ((CacheKey)other).values);
      }

      @Override
      public int hashCode() {
         // The hash is computed lazily, and a tuple whose hash comes out as 0 is recomputed on
         // every call.
         if (this.hash == 0) {
            int result = 0;
            Object[] keyValues = this.values;
            int count = keyValues.length;

            for (int index = 0; index < count; index++) {
               Object value = keyValues[index];
               if (value != null) {
                  // Null entries are skipped, so (null, 3, L) and (3, null, L) both give 3*7+L's
                  // hash and collide, and equals still tells them apart.
                  result = result * 7 + value.hashCode();
               }
            }

            this.hash = result;
         }

         return this.hash;
      }
   }
}
