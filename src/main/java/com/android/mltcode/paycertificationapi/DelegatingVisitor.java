/*
 * Forwards each visit call to an optional delegate of the same type, so a subclass overrides only
 * the calls it changes and chains further visitors through delegate. The api value is checked once
 * in the constructor against a fixed set and then gates newer features: several annotation,
 * constant and dynamic-call methods throw UnsupportedOperationException when api is below 327680,
 * and ConstantDynamic constants also need at least 458752. When delegate is null, void calls do
 * nothing and methods returning AnnotationVisitor return null. visitMethodInsn and
 * visitMethodInsnOld pass a 0x100 flag bit between them to route method-call instructions under
 * low api values.
 */
package com.android.mltcode.paycertificationapi;

/**
 * A method visitor that forwards each method call to another method
 * visitor object. Subclasses can be used to transform each visited
 * method call in some way. In particular, subclasses can be used to
 * implement filters or adapters.
 */
public abstract class DelegatingVisitor {
    /**
     * Message thrown by the api < 327680 feature checks; the interface-call check in
     * visitMethodInsn uses its own text instead.
     */
    public static final String ASM5_MESSAGE = "This feature requires ASM5";
    /**
     * The ASM API version implemented by this visitor.
     */
    public final int api;

    /**
     * The method visitor to which this visitor must delegate method calls. May
     * be {@literal null}.
     */
    public DelegatingVisitor delegate;

    /**
     * Constructs a new {@link DelegatingVisitor}.
     *
     * @param api the ASM API version implemented by this visitor.
     */
    public DelegatingVisitor(final int api) {
        // With no delegate, every forwarded call is dropped until the public delegate field is
        // assigned.
        this(api, null);
    }

    /**
     * Constructs a new {@link DelegatingVisitor}.
     *
     * @param api      the ASM API version implemented by this visitor.
     * @param delegate the method visitor to which this visitor must delegate method
     *                 calls. May be null.
     */
    public DelegatingVisitor(final int api, final DelegatingVisitor delegate) {
        // Only the six listed constants and android.R.anim.fade_in are accepted, so the later api
        // < threshold comparisons always see one of these values.
        if (api != 589824 && api != 524288 && api != 458752 && api != 393216
                && api != 327680 && api != 262144 && api != android.R.anim.fade_in) {
            throw new IllegalArgumentException("Unsupported api " + api);
        }
        // experimental API version
        if (api == android.R.anim.fade_in) {
            // The experimental value is handed to Constants.checkAsmExperimental with this visitor
            // before api and delegate are stored, so if that call throws, no visitor is
            // constructed.
            Constants.checkAsmExperimental(this);
        }
        this.api = api;
        this.delegate = delegate;
    }

    /**
     * Returns the delegate's AnnotationVisitor, or null when there is no delegate, so callers must
     * handle a null result.
     */
    public AnnotationVisitor visitAnnotationDefault() {
        if (delegate != null) {
            return delegate.visitAnnotationDefault();
        }
        return null;
    }

    public void visitConstant(final Object value) {
        // Below 327680, Handle constants and HashUtils constants whose getSort() is 11 are
        // rejected; every other value moves on to the next check.
        if (api < 327680
                && (value instanceof Handle || value instanceof HashUtils && ((HashUtils) value).getSort() == 11)) {
            throw new UnsupportedOperationException(ASM5_MESSAGE);
        }
        // Any api below 458752 rejects ConstantDynamic; for example, api 393216 passes the first
        // check but throws here.
        if (api < 458752 && value instanceof ConstantDynamic) {
            throw new UnsupportedOperationException("This feature requires ASM7");
        }
        // Forwarding happens only after both checks pass, so the delegate never receives a
        // rejected constant.
        if (delegate != null) {
            delegate.visitConstant(value);
        }
    }

    public void visitIntInsn(final int opcode, final int operand) {
        if (delegate != null) {
            delegate.visitIntInsn(opcode, operand);
        }
    }

    public void visitIincInsn(final int var, final int increment) {
        if (delegate != null) {
            delegate.visitIincInsn(var, increment);
        }
    }

    public void visitLabel(final Label label) {
        if (delegate != null) {
            delegate.visitLabel(label);
        }
    }

    public void visitJumpInsn(final int opcode, final Label label) {
        if (delegate != null) {
            delegate.visitJumpInsn(opcode, label);
        }
    }

    public void visitTryCatchBlock(
            final String type,
            final String start,
            final String end,
            final Label handler,
            final Label baseTime,
            final int line) {
        if (delegate != null) {
            delegate.visitTryCatchBlock(type, start, end, handler, baseTime, line);
        }
    }

    public void visitTypeInsn(final int opcode, final String type) {
        if (delegate != null) {
            delegate.visitTypeInsn(opcode, type);
        }
    }

    @Deprecated
    public void visitMethodInsnOld(
            final int opcodeAndSource, final String owner, final String name, final String descriptor) {
        // This form takes no isInterface argument, so only opcode 185 is treated as an interface
        // call.
        final boolean isInterface = opcodeAndSource == 185;
        final int opcode = opcodeAndSource;
        // Below 327680 the 0x100 bit is set so that visitMethodInsn treats the call as already
        // redirected and forwards it instead of calling back here. For example, api 262144 with
        // opcode 182 passes 438.
        final int opcodeAndSourceX = opcode | (api < 327680 ? 256 : 0);
        visitMethodInsn(opcodeAndSourceX, owner, name, descriptor, isInterface);
    }

    public void visitMethodInsn(
            final int opcodeAndSource,
            final String owner,
            final String name,
            final String descriptor,
            final boolean isInterface) {
        // A clear 0x100 bit under a low api means the call came straight from a caller, so it is
        // rerouted through visitMethodInsnOld and a subclass overriding that form receives it.
        if (api < 327680 && (opcodeAndSource & 0x100) == 0) {
            // Redirect the call to the deprecated version of this method.
            final boolean isInterfaceOld = opcodeAndSource == 185;
            // The old form can express isInterface only as opcode == 185, so a mismatching flag
            // cannot be carried through; for example, opcode 184 with isInterface true throws.
            if (isInterface != isInterfaceOld) {
                throw new UnsupportedOperationException("INVOKESPECIAL/STATIC on interfaces requires ASM5");
            }
            visitMethodInsnOld(opcodeAndSource, owner, name, descriptor);
            return;
        }
        // The marker bit is removed before forwarding, so the delegate receives the plain opcode;
        // for example, 438 becomes 182.
        int opcodeAndSourceX = opcodeAndSource & ~0x100;
        if (delegate != null) {
            delegate.visitMethodInsn(opcodeAndSourceX, owner, name, descriptor, isInterface);
        }
    }

    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }

    public AnnotationVisitor visitInsnAnnotation(
            final int typeRef, final CompiledKeyPath typePath, final String descriptor, final boolean visible) {
        // Instruction annotations need api 327680 or higher, and the check runs even when there is
        // no delegate.
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_MESSAGE);
        }
        if (delegate != null) {
            return delegate.visitInsnAnnotation(typeRef, typePath, descriptor, visible);
        }
        return null;
    }

    public void visitVarInsn(final int opcode, final int var) {
        if (delegate != null) {
            delegate.visitVarInsn(opcode, var);
        }
    }

    public AnnotationVisitor visitAnnotation(final String descriptor, final boolean visible) {
        if (delegate != null) {
            return delegate.visitAnnotation(descriptor, visible);
        }
        return null;
    }

    public void visitInsn(final int opcode) {
        if (delegate != null) {
            delegate.visitInsn(opcode);
        }
    }

    public void visitLdcInsnWide(final String name, final int propagationCount) {
        if (delegate != null) {
            delegate.visitLdcInsnWide(name, propagationCount);
        }
    }

    public void visitCode() {
        if (delegate != null) {
            delegate.visitCode();
        }
    }

    public AnnotationVisitor visitTypeAnnotation(
            final int typeRef, final String descriptor, final boolean visible) {
        // Unlike the annotation methods that take a CompiledKeyPath, this one has no api floor and
        // forwards at any api value.
        if (delegate != null) {
            return delegate.visitTypeAnnotation(typeRef, descriptor, visible);
        }
        return null;
    }

    public AnnotationVisitor visitLocalVariableAnnotation(
            final int typeRef,
            final CompiledKeyPath typePath,
            final String descriptor,
            final boolean visible) {
        // Same api floor as visitInsnAnnotation, checked before the delegate is tested for null.
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_MESSAGE);
        }
        if (delegate != null) {
            return delegate.visitLocalVariableAnnotation(
                    typeRef, typePath, descriptor, visible);
        }
        return null;
    }

    public void visitMaxs(final int maxStack, final int maxLocals) {
        if (delegate != null) {
            delegate.visitMaxs(maxStack, maxLocals);
        }
    }

    public void visitAttribute(final Attribute attribute) {
        if (delegate != null) {
            delegate.visitAttribute(attribute);
        }
    }

    public void visitSwitchInsn(final Label dflt, final int[] keys, final Label[] labels) {
        if (delegate != null) {
            delegate.visitSwitchInsn(dflt, keys, labels);
        }
    }

    public AnnotationVisitor visitTryCatchAnnotation(
            final int typeRef,
            final CompiledKeyPath typePath,
            final String descriptor,
            final Label[] start,
            final Label[] end,
            final int[] index,
            final boolean visible) {
        // Try-catch annotations share the same api floor, so a low-api visitor throws here whether
        // or not it has a delegate.
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_MESSAGE);
        }
        if (delegate != null) {
            return delegate.visitTryCatchAnnotation(
                    typeRef, typePath, descriptor, start, end, index, visible);
        }
        return null;
    }

    public void visitLdcInsnString(final String value, int i) {
        // This string form also requires api 327680 or higher before anything is forwarded.
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_MESSAGE);
        }
        if (delegate != null) {
            delegate.visitLdcInsnString(value, i);
        }
    }

    public void visitInvokeDynamicInsn(
            final String name,
            final String descriptor,
            final Handle bootstrapMethodHandle,
            final Object... bootstrapMethodArguments) {
        // Dynamic-call instructions are rejected below 327680; the bootstrap arguments are
        // forwarded to the delegate unchanged.
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_MESSAGE);
        }
        if (delegate != null) {
            delegate.visitInvokeDynamicInsn(
                    name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments);
        }
    }

    public void visitLdcInsnBoolean(int var, boolean first) {
        if (delegate != null) {
            delegate.visitLdcInsnBoolean(var, first);
        }
    }

    public AnnotationVisitor visitInsnTypeAnnotation(
            final int typeRef,
            final CompiledKeyPath typePath,
            final String descriptor,
            final boolean visible) {
        // Same api floor and null-delegate behaviour as the other annotation visits.
        if (api < 327680) {
            throw new UnsupportedOperationException(ASM5_MESSAGE);
        }
        if (delegate != null) {
            return delegate.visitInsnTypeAnnotation(typeRef, typePath, descriptor, visible);
        }
        return null;
    }

    public void visitFieldInsn(
            final int opcode, final String owner, final String name, final String descriptor) {
        if (delegate != null) {
            delegate.visitFieldInsn(opcode, owner, name, descriptor);
        }
    }

    public void visitLookupSwitch(final int lookupSwitch, final int size, final Label dflt, final Label... labels) {
        if (delegate != null) {
            delegate.visitLookupSwitch(lookupSwitch, size, dflt, labels);
        }
    }

    public void visitFrame(
            final int type,
            final int numLocal,
            final Object[] local,
            final int numStack,
            final Object[] stack) {
        if (delegate != null) {
            delegate.visitFrame(type, numLocal, local, numStack, stack);
        }
    }

    public void visitLineNumber(final int line, final Label start) {
        if (delegate != null) {
            delegate.visitLineNumber(line, start);
        }
    }

    public void visitLocalVariable(
            final Label name, final Label descriptor, final Label start, final String index) {
        if (delegate != null) {
            delegate.visitLocalVariable(name, descriptor, start, index);
        }
    }
}
