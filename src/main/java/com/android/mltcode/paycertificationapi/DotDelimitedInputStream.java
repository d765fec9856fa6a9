/*
 * Exposes the characters of a string, from a start offset up to the next '.', as an InputStream of
 * single bytes, with mark and reset over the read position. read stops at a dot, at the end, or at
 * a character above 255, and it never steps past a dot. seekDot and nextDotIndex find a dot and
 * cache its index in dotIndex, which reads and reset leave unchanged.
 */
package com.android.mltcode.paycertificationapi;

import java.io.IOException;
import java.io.InputStream;

public class DotDelimitedInputStream extends InputStream {
   public int dotIndex;
   public int position;
   public final String source;
   public int mark;

   public DotDelimitedInputStream(String source, int start) {
      this.dotIndex = -1;
      if (source == null) {
         throw new IllegalArgumentException("src");
      } else if (start < 0) {
         throw new IllegalArgumentException(String.format("start is invalid %d", start));
      } else {
         this.source = source;
         // Clamping turns a start past the end into an empty stream rather than an error; for
         // example, source "ab" with start 5 gives position 2.
         this.position = Math.min(start, source.length());
         this.mark = this.position;
      }
   }

   public boolean seekDot() {
      // Because the scan starts at a cached dotIndex that is ahead of position, a dot already
      // found is returned again; once nextDotIndex has cached the length, this returns false.
      for(int index = Math.max(this.position, this.dotIndex); index < this.source.length(); ++index) {
         if (this.source.charAt(index) == '.') {
            this.dotIndex = index;
            return true;
         }
      }

      return false;
   }

   public int nextDotIndex() {
      if (this.dotIndex == -1) {
         // first '.' at or after the current position, or the source length if none
         int index = this.position;
         while (index < this.source.length() && this.source.charAt(index) != '.') {
            ++index;
         }
         this.dotIndex = index;
      }

      return this.dotIndex;
   }

   public int available() throws IOException {
      // Reports 1 or 0 rather than a count, depending on whether the next character exists and is
      // not a dot.
      return this.position < this.source.length() && this.source.charAt(this.position) != '.' ? 1 : 0;
   }

   public boolean markSupported() {
      return true;
   }

   public int read() throws IOException {
      if (this.position < this.source.length()) {
         char current = this.source.charAt(this.position);
         if (current != '.') {
            // The position advances before the range check, so a character above 255 is consumed
            // even though -1 is returned.
            ++this.position;
            // characters outside the single-byte range end the stream
            if ((current & 255) != current) {
               return -1;
            }

            return current;
         }
      }

      return -1;
   }

   public synchronized void mark(int readlimit) {
      this.mark = this.position;
   }

   public synchronized void reset() throws IOException {
      this.position = this.mark;
   }
}
