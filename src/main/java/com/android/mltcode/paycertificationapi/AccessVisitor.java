package com.android.mltcode.paycertificationapi;

/**
 * A {@link DescriptorVisitor} that also carries access flags and a {@link CompiledKeyPath}.
 */
public class AccessVisitor extends DescriptorVisitor {

    /**
     * The access flags given at construction.
     */
    public int access;

    /**
     * The {@link CompiledKeyPath} given at construction.
     */
    public CompiledKeyPath typeRef;

    /**
     * Constructs a {@link AccessVisitor}.
     *
     * @param api        the API version implemented by this visitor.
     * @param access     the access flags.
     * @param typeRef    the {@link CompiledKeyPath} to keep.
     * @param descriptor the descriptor passed to the parent visitor.
     */
    public AccessVisitor(final int api, final int access, final CompiledKeyPath typeRef, final String descriptor) {
        super(api, descriptor);
        this.access = access;
        this.typeRef = typeRef;
    }

    /**
     * Constructs a {@link AccessVisitor}. <i>Subclasses must not use this constructor</i>.
     *
     * @param access     the access flags.
     * @param typeRef    the {@link CompiledKeyPath} to keep.
     * @param descriptor the descriptor passed to the parent visitor.
     */
    public AccessVisitor(final int access, final CompiledKeyPath typeRef, final String descriptor) {
        // 589824 is 9 << 16, the value ASM uses for its version 9 API.
        this(/* latest api = */ 589824, access, typeRef, descriptor);
        // The check runs after construction completes, so a subclass calling this constructor is
        // built and then rejected; subclasses must pass an api.
        if (getClass() != AccessVisitor.class) {
            throw new IllegalStateException();
        }
    }
}
