/*
 * Keeps running lower and upper bounds on the byte size of a method's code while forwarding each
 * instruction to the wrapped visitor. Each visit method adds its instruction's bytes to minSize
 * and maxSize before delegating, so the totals cover only instructions seen since construction and
 * nothing here resets them. The bounds differ where encoding can vary: a conditional jump may need
 * a longer form, a constant may need a wide index, and switch padding depends on alignment.
 */
package com.android.mltcode.paycertificationapi;

/**
 * Estimates the minimum and maximum size of the code of a visited method.
 */
public class CodeSizeEstimator
    extends DelegatingVisitor
    implements Measurable {
  public int maxSize;
  public int minSize;

  public CodeSizeEstimator(DelegatingVisitor mv) {
    // Uses a fixed api value, which visitMethodInsn compares against.
    this(589824, mv);
  }

  public CodeSizeEstimator(int api, DelegatingVisitor mv) {
    super(api, mv);
  }

  @Override
  public void visitInsn(int opcode) {
    minSize += 1;
    maxSize += 1;
    super.visitInsn(opcode);
  }

  @Override
  public void visitVarInsn(int opcode, int var) {
    // 169 = RET
    if (var < 4 && opcode != 169) {
      minSize += 1;
      maxSize += 1;
    } else if (var >= 256) {
      minSize += 2 + 2;
      maxSize += 2 + 2;
    } else {
      minSize += 2;
      maxSize += 2;
    }
    super.visitVarInsn(opcode, var);
  }

  @Override
  public void visitIntInsn(int opcode, int operand) {
    // 17 = SIPUSH
    if (opcode == 17) {
      // SIPUSH carries a two-byte operand, the other int instructions one byte, giving 3 versus 2.
      minSize += 3;
      maxSize += 3;
    } else {
      minSize += 2;
      maxSize += 2;
    }
    super.visitIntInsn(opcode, operand);
  }

  @Override
  public void visitTypeInsn(int opcode, String type) {
    minSize += 3;
    maxSize += 3;
    super.visitTypeInsn(opcode, type);
  }

  @Override
  public void visitFieldInsn(
      int opcode,
      String owner,
      String name,
      String descriptor
  ) {
    minSize += 3;
    maxSize += 3;
    super.visitFieldInsn(opcode, owner, name, descriptor);
  }

  @Override
  public void visitInvokeDynamicInsn(
      String name,
      String descriptor,
      Handle bootstrapMethodHandle,
      Object... bootstrapMethodArguments
  ) {
    minSize += 5;
    maxSize += 5;
    super.visitInvokeDynamicInsn(name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments);
  }

  @Override
  public void visitJumpInsn(int opcode, Label label) {
    // A conditional jump may become an inverted branch plus a wide goto, so up to 8 bytes; GOTO
    // and JSR only widen to 5.
    minSize += 3;
    // 167 = GOTO, 168 = JSR
    if (opcode != 167 && opcode != 168) {
      maxSize += 3 + 5;
    } else {
      maxSize += 5;
    }
    super.visitJumpInsn(opcode, label);
  }

  @Override
  public void visitMultiANewArrayInsn(String desc, int args) {
    minSize += 2 + 2;
    maxSize += 2 + 2;
    super.visitMultiANewArrayInsn(desc, args);
  }

  @Override
  public void visitLdcInsn(Object cst) {
    // Long, double and two-slot constants need ldc2_w (3 bytes); others fit ldc (2) or need ldc_w
    // (3), hence the range.
    if (cst instanceof Long || cst instanceof Double
        || (cst instanceof Type && ((Type) cst).getSize() == 2)) {
      minSize += 3;
      maxSize += 3;
    } else {
      minSize += 2;
      maxSize += 3;
    }
    super.visitLdcInsn(cst);
  }

  @Override
  public void visitIincInsn(int var, int increment) {
    // A slot above 255 or an increment outside a byte forces the wide form: iinc 300, 1 counts 6,
    // while iinc 5, 1 counts 3.
    if (var > 255
        || increment > 127
        || increment < -128) {
      minSize += 6;
      maxSize += 6;
    } else {
      minSize += 3;
      maxSize += 3;
    }
    super.visitIincInsn(var, increment);
  }

  @Override
  public void visitTableSwitchInsn(
      int min,
      int max,
      Label dflt,
      Label... labels
  ) {
    // Padding after the opcode can be 0 to 3 bytes, hence 1 versus 4, followed by default, low and
    // high and one 4-byte offset per label: 3 labels give 25 to 28.
    minSize += 1 + 3 * 4 + labels.length * 4;
    maxSize += 4 + 3 * 4 + labels.length * 4;
    super.visitTableSwitchInsn(min, max, dflt, labels);
  }

  @Override
  public void visitLookupSwitchInsn(
      Label dflt,
      int[] keys,
      Label[] labels
  ) {
    // Padding, default and pair count come first, then an 8-byte key and offset pair per key: 2
    // keys give 25 to 28.
    minSize += 9 + 8 * keys.length;
    maxSize += 12 + 8 * keys.length;
    super.visitLookupSwitchInsn(dflt, keys, labels);
  }

  @Override
  public void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean
      isInterface) {
    // 327680 = ASM5 api level, 0x100 = flag bit carried in the opcode, 185 = INVOKEINTERFACE
    if (api >= 327680 || (opcode & 0x100) != 0) {
      // The flag bit is masked off before comparing; INVOKEINTERFACE counts 5 bytes, the other
      // invokes 3.
      if ((opcode & ~0x100) == 185) {
        minSize += 5;
        maxSize += 5;
      } else {
        minSize += 3;
        maxSize += 3;
      }
      super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
      return;
    }
    super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
  }

  public int getMinSize() {
    return this.minSize;
  }

  public int getMaxSize() {
    return this.maxSize;
  }
}
