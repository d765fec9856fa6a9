/*
 * Markup writer that prefixes each written string with "<n>", where n is the decimal bitwise OR of
 * tag and flags. For example, tag 4 with flags 1 writes "<5>text".
 */
package com.android.mltcode.paycertificationapi;

import java.io.Writer;

public class TagWriter extends MarkupWriter {
   public int flags;
   public int tag;

   public TagWriter(Writer writer, int tag, WriterConfig writerConfig) {
      super(writer, writerConfig);
      this.tag = tag;
   }

   public void setTag(int tag) {
      this.tag = tag;
   }

   public void setFlags(int flags) {
      this.flags = flags;
   }

   @Override
   public void write(String data) {
      StringBuffer out = new StringBuffer();
      out.append("<").append(this.tag | this.flags).append(">").append(data);
      super.write(out.toString());
   }
}
