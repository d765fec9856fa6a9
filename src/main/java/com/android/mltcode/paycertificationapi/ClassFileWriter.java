/*
 * Gathers the parts of one class-file component and later writes them out. The constructor stores
 * a name and a second string as UTF-8 indexes in the shared SymbolPool, plus an optional third
 * string. The visitor callbacks build four annotation lists and a chain of extra attributes.
 * computeSize adds up the same parts that putClass writes, so a change to one needs the matching
 * change to the other.
 */
package com.android.mltcode.paycertificationapi;

public final class ClassFileWriter extends ComponentVisitor {
   public AnnotationEntryWriter invisibleTypeAnnotations;
   public AttributeEntry firstAttribute;
   public AnnotationEntryWriter visibleAnnotations;
   public AnnotationEntryWriter invisibleAnnotations;
   public AnnotationEntryWriter visibleTypeAnnotations;
   /**
    * Shared pool; every index kept in this writer points into it, and the same pool is passed
    * again when the writer computes sizes and writes bytes.
    */
   public final SymbolPool symbolTable;
   public final int nameIndex;
   public final int signatureIndex;
   /**
    * Stays 0 when superName is null, and putClass counts it as an attribute only when it is
    * nonzero.
    */
   public int sourceFileIndex;

   public ClassFileWriter(SymbolPool symbolTable, String name, String signature, String superName) {
      super(589824);
      this.symbolTable = symbolTable;
      this.nameIndex = symbolTable.addUtf8(name);
      this.signatureIndex = symbolTable.addUtf8(signature);
      if (superName != null) {
         this.sourceFileIndex = symbolTable.addUtf8(superName);
      }

   }

   @Override
   public void visitEnd() {
   }

   @Override
   public AnnotationVisitorBase visitAnnotation(String descriptor, boolean visible) {
      // Visible and invisible annotations go to separate lists; each new writer is linked to the
      // old head and becomes the new head, so each list runs newest first.
      return visible ? (this.visibleAnnotations = AnnotationEntryWriter.create(this.symbolTable, descriptor, this.visibleAnnotations)) : (this.invisibleAnnotations = AnnotationEntryWriter.create(this.symbolTable, descriptor, this.invisibleAnnotations));
   }

   @Override
   public AnnotationVisitorBase visitTypeAnnotation(int typeRef, TypePathInfo typePath, String descriptor, boolean visible) {
      return visible ? (this.visibleTypeAnnotations = AnnotationEntryWriter.createTypeAnnotation(this.symbolTable, typeRef, typePath, descriptor, this.visibleTypeAnnotations)) : (this.invisibleTypeAnnotations = AnnotationEntryWriter.createTypeAnnotation(this.symbolTable, typeRef, typePath, descriptor, this.invisibleTypeAnnotations));
   }

   @Override
   public void visitAttribute(AttributeEntry attribute) {
      // Prepends, so the chain ends up in reverse order of visiting; the attribute's own next link
      // is overwritten.
      attribute.nextAttribute = this.firstAttribute;
      this.firstAttribute = attribute;
   }

   public final void collectAttributePrototypes(AttributeEntry.Collector collector) {
      collector.addAll(this.firstAttribute);
   }

   public int computeSize() {
      // The 6 covers the three shorts putClass writes first: the two indexes and the attribute
      // count.
      int size = AttributeEntry.computeAttributesSize(this.symbolTable, 0, this.sourceFileIndex) + 6
            + AnnotationEntryWriter.computeAttributesSize(this.visibleAnnotations, this.invisibleAnnotations, this.visibleTypeAnnotations, this.invisibleTypeAnnotations);
      if (this.firstAttribute != null) {
         size += this.firstAttribute.computeChainSize(this.symbolTable);
      }

      return size;
   }

   public void putClass(OutputBuffer output) {
      output.putShort(this.nameIndex).putShort(this.signatureIndex);
      // The count covers one entry for a nonzero third-string index, one for each non-empty
      // annotation list and every attribute in the chain, which are the parts written after it.
      int attributesCount = 0;
      if (this.sourceFileIndex != 0) {
         ++attributesCount;
      }

      if (this.visibleAnnotations != null) {
         ++attributesCount;
      }

      if (this.invisibleAnnotations != null) {
         ++attributesCount;
      }

      if (this.visibleTypeAnnotations != null) {
         ++attributesCount;
      }

      if (this.invisibleTypeAnnotations != null) {
         ++attributesCount;
      }

      if (this.firstAttribute != null) {
         attributesCount += this.firstAttribute.getAttributeCount();
      }

      output.putShort(attributesCount);
      AttributeEntry.putAttributes(this.symbolTable, 0, this.sourceFileIndex, output);
      AnnotationEntryWriter.putAttributes(this.symbolTable, this.visibleAnnotations, this.invisibleAnnotations, this.visibleTypeAnnotations, this.invisibleTypeAnnotations, output);
      if (this.firstAttribute != null) {
         this.firstAttribute.putChain(this.symbolTable, output);
      }

   }
}
