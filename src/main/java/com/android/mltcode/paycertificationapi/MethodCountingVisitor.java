/*
 * Wraps a ClassOutput delegate as a class visitor that records the class name. When each method's
 * code begins, it feeds the delegate's scanner into a MethodWriter that gets this visitor as its
 * index source. At class end it reports methodCount through delegate.visitApi. Because getIndex is
 * the only place methodCount grows, the reported figure equals the number of indices handed out.
 */
package com.android.mltcode.paycertificationapi;

public class MethodCountingVisitor extends BaseClassVisitor implements IndexProvider {
  public final boolean verbose;

  public String className;
  public int methodCount = 0;
  public final ClassOutput delegate;

  public static final MethodScanner NOOP = new MethodScanner() {
  };

  public MethodCountingVisitor(ClassOutput delegate, boolean verbose) {
    super(589824, delegate);
    this.delegate = delegate;
    this.verbose = verbose;
  }

  @Override
  public void visitEnd() {
    delegate.visitApi(methodCount);
    super.visitEnd();
  }

  @Override
  public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
    // This is stored for the DebugWriter built later in each method's visitCode.
    className = name;
    super.visit(version, access, name, signature, superName, interfaces);
  }

  @Override
  public final MethodSink visitMethod(int access,
      String name, String desc, String signature, String[] exceptions) {

    MethodScanner scanner = delegate.visitMethod(access, name, desc, signature, exceptions);
    // fall back to a scanner that does nothing when the delegate supplies none
    final MethodScanner finalScanner = scanner == null ? NOOP : scanner;

    return new GuardedClassVisitor(null, access, name, desc, signature, exceptions) {
      @Override
      public void visitCode() {
        super.visitCode();
        DeadCodeAnalyzer.analyze(this);
        MethodWriter writer = new MethodWriter(finalScanner, MethodCountingVisitor.this);

        if (verbose) {
          // DebugWriter is decorator
          DebugWriter debug = new DebugWriter(className, this.frameNeeded,
              this.blockStart, this.lastLabel, writer);
          writer.setDebugSink(debug);
          finalScanner.scan(this, debug);
        } else {
          finalScanner.scan(this, writer);
        }
      }
    };
  }

  @Override
  public int getIndex() {
    // The post-increment makes the first call return 0 and leave methodCount at 1, so after n
    // calls visitEnd reports n.
    return methodCount++;
  }

}
