/*
 * Parses and builds JSON Pointer paths as singly linked chains of segment nodes. compile turns an
 * escaped string such as "/a/b" into a node for "a" whose parent field links to a node for "b",
 * ending at the EMPTY sentinel. fromContext builds the same shape from a ContextView walk but ends
 * the chain with null instead. Each node keeps the escaped expression from its own segment to the
 * end, the unescaped property, and a numeric index or -1. tail and truncate rebuild the chain
 * without its last segment, and equality compares only the expression string.
 */
package com.android.mltcode.paycertificationapi;

public class JsonPointer {
   public static final char SEPARATOR = '/';
   public static final JsonPointer EMPTY = new JsonPointer();
   /**
    * Escaped text from this node's segment to the end, for example "/b" for the second node of
    * "/a/b".
    */
   public final String expression;
   /**
    * Filled lazily by getCachedTail; volatile so that a value stored by one thread is visible to
    * others.
    */
   public volatile JsonPointer cachedTail;
   /**
    * Unescaped segment name; index segments keep their decimal text here as well.
    */
   public final String property;
   /**
    * Non-negative array index when the segment is a valid index, otherwise -1.
    */
   public final int index;
   /**
    * Next node toward the end of the path, not the enclosing one. EMPTY (from compile) or null
    * (from fromContext) follows the last segment.
    */
   public final JsonPointer parent;

   /**
    * Derives the index from the segment text, so "12" gets 12 and "a" gets -1.
    */
   public JsonPointer(String fullString, String segment, JsonPointer tail) {
      this.expression = fullString;
      this.parent = tail;
      this.property = segment;
      this.index = parseIndex(segment);
   }

   /**
    * Takes the index as given, for callers that already know it or copy it from an existing node.
    */
   public JsonPointer(String fullString, String segment, int index, JsonPointer next) {
      this.expression = fullString;
      this.parent = next;
      this.property = segment;
      this.index = index;
   }

   public JsonPointer() {
      this.parent = null;
      this.property = "";
      this.index = -1;
      this.expression = "";
   }

   /**
    * Accepts only canonical non-negative decimals of at most ten digits that fit in an int;
    * everything else gives -1.
    */
   public static final int parseIndex(String str) {
      int len = str.length();
      if (len != 0 && len <= 10) {
         char c = str.charAt(0);
         // Every character at or below '0' ends here. Only a lone "0" is an index, so "007", "-1"
         // and "" all give -1.
         if (c <= '0') {
            return len == 1 && c == '0' ? 0 : -1;
         } else if (c <= '9' && c >= '0') {
            for (int i = 1; i < len; ++i) {
               c = str.charAt(i);
               if (c > '9' || c < '0') {
                  return -1;
               }
            }

            // Only ten-digit strings can exceed Integer.MAX_VALUE. For example, "2147483648" is
            // read as a long and rejected before parseInt is called.
            if (len == 10) {
               long l = NumberParser.parseLong(str);
               if (l > 2147483647L) {
                  return -1;
               }
            }

            return NumberParser.parseInt(str);
         } else {
            return -1;
         }
      } else {
         return -1;
      }
   }

   public static JsonPointer compile(String input) throws IllegalArgumentException {
      // Both null and "" yield EMPTY. "/" yields one segment with an empty property, not EMPTY.
      if (input != null && input.length() != 0) {
         if (input.charAt(0) != '/') {
            throw new IllegalArgumentException("Invalid input: JSON Pointer expression must start with '/': \"" + input + "\"");
         } else {
            return parseTail(input);
         }
      } else {
         return EMPTY;
      }
   }

   public static JsonPointer getRoot() {
      return EMPTY;
   }

   public static JsonPointer of(String fullString) {
      return compile(fullString);
   }

   public JsonPointer append(JsonPointer jptr) {
      if (this == EMPTY) {
         return jptr;
      } else if (jptr == EMPTY) {
         return this;
      } else {
         String currentJsonPointer = this.expression;
         // Drops one trailing slash, so "/a/" appended with "/b" recompiles as "/a/b" rather than
         // "/a//b", which would have an empty segment.
         if (currentJsonPointer.endsWith("/")) {
            currentJsonPointer = currentJsonPointer.substring(0, currentJsonPointer.length() - 1);
         }

         currentJsonPointer = currentJsonPointer + jptr.expression;
         // Recompiles the joined string, so the result is a fresh chain ending at EMPTY even if
         // either input came from fromContext.
         return compile(currentJsonPointer);
      }
   }

   public static JsonPointer fromContext(ContextView outputContext, boolean includeRoot) {
      if (outputContext == null) {
         return EMPTY;
      } else {
         // Steps above the starting context unless it is the root, or includeRoot is set and the
         // context reports both isArray and isObject.
         if (!outputContext.isRoot() && (!includeRoot || !outputContext.isArray() || !outputContext.isObject())) {
            outputContext = outputContext.getParent();
         }

         JsonPointer tail = null;

         // Walks from leaf to root, prepending each new node, so the finished chain starts at the
         // outermost segment.
         for(; outputContext != null; outputContext = outputContext.getParent()) {
            if (outputContext.isProperty()) {
               String property = outputContext.getProperty();
               if (property == null) {
                  // A null property name becomes an empty segment.
                  property = "";
               }

               tail = new JsonPointer(buildPointerString(tail, property), property, tail);
            } else if (outputContext.isIndex() || includeRoot) {
               int index = outputContext.getIndex();
               String property = String.valueOf(index);
               tail = new JsonPointer(buildPointerString(tail, property), property, index, tail);
            }
         }

         // If no segments were collected, the result is the root pointer.
         return tail == null ? EMPTY : tail;
      }
   }

   public static JsonPointer parseTail(String input) {
      int end = input.length();
      int i = 1;

      // Scans the first segment starting after the leading '/'. A '/' ends the segment and
      // recurses on the rest, and a '~' followed by another character hands over to parseEscaped.
      // A '~' that is the last character stays literal in the property.
      while(i < end) {
         char c = input.charAt(i);
         if (c == '/') {
            return new JsonPointer(input, input.substring(1, i), parseTail(input.substring(i)));
         }

         ++i;
         if (c == '~' && i < end) {
            return parseEscaped(input, i);
         }
      }

      // With no further '/', the rest of the string is the last segment and links to EMPTY.
      return new JsonPointer(input, input.substring(1), EMPTY);
   }

   public static JsonPointer parseEscaped(String input, int i) {
      int end = input.length();
      StringBuilder b = new StringBuilder(Math.max(16, end));
      // i points at the character after the first '~'. Any text between the leading '/' and that
      // '~' is copied first, so "/ab~1c" copies "ab".
      if (i > 2) {
         b.append(input, 1, i - 1);
      }

      // Decodes that first escape and carries on, so "/ab~1c" gives the property "ab/c".
      appendEscapedChar(b, input.charAt(i++));

      while(i < end) {
         char c = input.charAt(i);
         if (c == '/') {
            return new JsonPointer(input, b.toString(), parseTail(input.substring(i)));
         }

         ++i;
         if (c == '~' && i < end) {
            appendEscapedChar(b, input.charAt(i++));
         } else {
            b.append(c);
         }
      }

      return new JsonPointer(input, b.toString(), EMPTY);
   }

   public static String buildPointerString(JsonPointer parent, String currentSegment) {
      // Prepends "/" plus the escaped segment to the parent's expression. For example, segment
      // "a/b" over "/0" gives "/a~1b/0".
      if (parent == null) {
         StringBuilder builder = new StringBuilder(currentSegment.length() + 1);
         builder.append('/');
         appendEscaped(builder, currentSegment);
         return builder.toString();
      } else {
         String parentJsonPointer = parent.expression;
         StringBuilder builder = new StringBuilder(currentSegment.length() + 1 + parentJsonPointer.length());
         builder.append('/');
         appendEscaped(builder, currentSegment);
         return builder.append(parentJsonPointer).toString();
      }
   }

   public static void appendEscapedChar(StringBuilder sb, char c) {
      // Decodes the character after '~': '0' becomes '~' and '1' becomes '/'. Any other character
      // keeps its '~', so "~2" stays "~2".
      if (c == '0') {
         c = '~';
      } else if (c == '1') {
         c = '/';
      } else {
         sb.append('~');
      }

      sb.append(c);
   }

   public static void appendEscaped(StringBuilder sb, String key) {
      int i = 0;

      for(int len = key.length(); i < len; ++i) {
         char c = key.charAt(i);
         // Encodes '/' as "~1" and '~' as "~0", the inverse of appendEscapedChar, so parsing the
         // built string restores the property.
         if (c == '/') {
            sb.append("~1");
         } else if (c == '~') {
            sb.append("~0");
         } else {
            sb.append(c);
         }
      }

   }

   public JsonPointer tail() {
      // Returns this pointer without its last segment. For "/a/b/c", first is the "/c" node and
      // skipped is 2, so the rebuilt chain is "/a/b", then "/b", then EMPTY. A single-segment
      // pointer gives EMPTY.
      JsonPointer first = this.firstSegment();
      if (first == this) {
         return EMPTY;
      } else {
         int skipped = first.expression.length();
         return new JsonPointer(this.expression.substring(0, this.expression.length() - skipped), this.property, this.index, this.parent.truncate(skipped, first));
      }
   }

   public JsonPointer truncate(int skip, JsonPointer toTrunk) {
      // Copies each node down to toTrunk, cutting skip characters off the end of each expression;
      // reaching toTrunk ends the copy with EMPTY.
      if (this == toTrunk) {
         return EMPTY;
      } else {
         JsonPointer t = this.parent.truncate(skip, toTrunk);
         return new JsonPointer(this.expression.substring(0, this.expression.length() - skip), this.property, this.index, t);
      }
   }

   /**
    * Returns the deepest node before EMPTY or a null parent, which holds the last segment of the expression, or
    * null for EMPTY.
    */
   public JsonPointer firstSegment() {
      if (this == EMPTY) {
         return null;
      } else {
         JsonPointer first = this;

         JsonPointer currentParent;
         // Stops at either EMPTY or null, so chains from both compile and fromContext are handled.
         for(currentParent = this.parent; currentParent != EMPTY && currentParent != null; currentParent = currentParent.parent) {
            first = currentParent;
         }

         return first;
      }
   }

   public boolean matchesProperty(String name) {
      // Requires a non-null parent, which excludes EMPTY and its empty property.
      return this.parent != null && this.property.equals(name);
   }

   public JsonPointer parentIfProperty(String name) {
      return this.parent != null && this.property.equals(name) ? this.parent : null;
   }

   public boolean matchesIndex(int index) {
      // Negative arguments never match, so passing -1 does not match a property segment's -1.
      return index == this.index && index >= 0;
   }

   public JsonPointer parentIfIndex(int index) {
      return index == this.index && index >= 0 ? this.parent : null;
   }

   public String getProperty() {
      return this.property;
   }

   public int getIndex() {
      return this.index;
   }

   public boolean isIndex() {
      return this.index >= 0;
   }

   public boolean isProperty() {
      return this.property != null;
   }

   public boolean isRoot() {
      // Also true for the last node of a fromContext chain, whose parent is null.
      return this.parent == null;
   }

   public JsonPointer getParent() {
      return this.parent;
   }

   public JsonPointer getCachedTail() {
      // Computed on the first call. EMPTY stores null, so its check runs again on every call, and
      // racing threads may each build an equal chain.
      JsonPointer t = this.cachedTail;
      if (t == null) {
         t = this == EMPTY ? null : this.tail();
         this.cachedTail = t;
      }

      return t;
   }

   @Override
   public String toString() {
      return this.expression;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o == null) {
         return false;
      } else if (!(o instanceof JsonPointer)) {
         return false;
      } else {
         JsonPointer other = (JsonPointer)o;
         return this.expression.equals(other.expression);
      }
   }

   @Override
   public int hashCode() {
      return this.expression.hashCode();
   }
}
