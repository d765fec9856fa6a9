/*
 * Abstract class visitor that passes a fixed API constant and an optional delegate up to
 * BaseClassVisitor, and requires subclasses to implement visitMethod and visitApi.
 */
package com.android.mltcode.paycertificationapi;

public abstract class ApiVisitor extends BaseClassVisitor {

  public ApiVisitor() {
    // Chains to the other constructor with no delegate visitor.
    this(null);
  }

  public ApiVisitor(BaseClassVisitor xClassVisitor) {
    super(589824, xClassVisitor);
  }

  @Override
  public abstract MethodScanner visitMethod(
          int access, String name, String descriptor, String signature, String[] exceptions);

  public abstract void visitApi(int api);
}
