/*
 * Wraps a MemberVisitor so that annotation descriptors pass through a Remapper before they reach
 * the delegate. Any annotation visitor the delegate returns is wrapped in an AnnotationRemapper,
 * so the values visited inside it are remapped too.
 */
package com.android.mltcode.paycertificationapi;

public class RemappingVisitor extends MemberVisitor {
   public final Remapper remapper;

   public RemappingVisitor(MemberVisitor delegate, Remapper remapper) {
      // The two-argument form uses the fixed API level 589824.
      this(589824, delegate, remapper);
   }

   @Deprecated
   public AnnotationVisitor createMethodVisitor(AnnotationVisitor visitor) {
      return new AnnotationRemapper(api, (String)null, visitor, this.remapper);
   }

   public AnnotationVisitor createMethodVisitor(String descriptor, AnnotationVisitor visitor) {
      // Builds an AnnotationRemapper that knows the descriptor and, through
      // withDeprecatedFallback, attaches the visitor that the deprecated overload returns.
      return (new AnnotationRemapper(api, descriptor, visitor, this.remapper)).withDeprecatedFallback(this.createMethodVisitor(visitor));
   }

   @Override
   public AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String descriptor, boolean visible) {
      AnnotationVisitor visitor = super.visitTypeAnnotation(typeRef, typePath, this.remapper.mapDescriptor(descriptor), visible);
      // The delegate receives the mapped descriptor, while the wrapper gets the original one; a
      // null visitor from the delegate is returned as is.
      return visitor == null ? visitor : this.createMethodVisitor(descriptor, visitor);
   }

   @Override
   public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
      AnnotationVisitor visitor = super.visitAnnotation(this.remapper.mapDescriptor(descriptor), visible);
      return visitor == null ? visitor : this.createMethodVisitor(descriptor, visitor);
   }

   public RemappingVisitor(int api, MemberVisitor delegate, Remapper remapper) {
      super(api, delegate);
      this.remapper = remapper;
   }
}
