package com.android.mltcode.paycertificationapi;

/**
 * Merges the static initializers of a class.
 *
 * <p>Each visited <clinit> method is turned into a private static method whose name is the given
 * prefix followed by a counter. A single new <clinit> method calls these methods in order and
 * returns.
 */
public class ClinitRelocatingVisitor extends BaseClassVisitor {
    /**
     * The name of the class to process.
     */
    public String className;

    /**
     * The name prefix for helper methods.
     */
    public final String helperPrefix;

    /**
     * The number of helpers created.
     */
    public int helperCounter;

    /**
     * Visitor of the merged <clinit> method that calls the helpers.
     */
    public DelegatingVisitor staticInitVisitor;

    public ClinitRelocatingVisitor(final String helperPrefix, final BaseClassVisitor classVisitor) {
        this(589824, helperPrefix, classVisitor);
    }

    public ClinitRelocatingVisitor(final int api, final String helperPrefix, final BaseClassVisitor classVisitor) {
        super(api, classVisitor);
        this.helperPrefix = helperPrefix;
    }

    @Override
    public void visit(final int version, final int access, final String name, final String signature, final String superName, final String[] interfaces) {
        super.visit(version, access, name, signature, superName, interfaces);
        this.className = name;
    }

    @Override
    public DelegatingVisitor visitMethod(final int access, final String name, final String descriptor, final String signature, final String[] exceptions) {
        if ("<clinit>".equals(name)) {
            // Helpers are numbered from 0 in visiting order, so a prefix "init$" gives init$0,
            // init$1 and so on.
            final String helperName = helperPrefix + helperCounter++;
            // Access 10 is private static, so each helper stays a static method that only this
            // class can call.
            final DelegatingVisitor newStaticInitVisitor = super.visitMethod(10, helperName, descriptor, signature, exceptions);
            // The merged <clinit> is created once, at the first original initializer; later
            // initializers only add calls to it.
            if (staticInitVisitor == null) {
                staticInitVisitor = super.visitMethod(10, name, descriptor, null, null);
            }
            // Opcode 184 is invokestatic. The calls are emitted in visiting order, which keeps the
            // original initialization order.
            staticInitVisitor.visitMethodInsn(184, className, helperName, descriptor, false);
            return newStaticInitVisitor;
        } else {
            return super.visitMethod(access, name, descriptor, signature, exceptions);
        }
    }

    @Override
    public void visitEnd() {
        if (staticInitVisitor != null) {
            // Opcode 177 is a void return that ends the merged <clinit>. Nothing is emitted when
            // the class had no static initializer.
            staticInitVisitor.visitInsn(177);
            staticInitVisitor.visitMaxs(0, 0);
        }
        super.visitEnd();
    }
}
