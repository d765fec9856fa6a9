/*
 * Class visitor that passes annotation descriptors through a DescriptorMapper before forwarding
 * them to the wrapped visitor. Each handler the delegate returns is then wrapped in a
 * RemappingAnnotationHandler that is given the same mapper and the unmapped descriptor. When the
 * delegate returns null, null is passed back unwrapped.
 */
package com.android.mltcode.paycertificationapi;

public class SecureFitDecoder extends DelegatingClassVisitor {
    public final DescriptorMapper nameMapper;

    public SecureFitDecoder(DelegatingClassVisitor delegatingClassVisitor, DescriptorMapper remapper) {
        // Delegates to the three-argument constructor with a fixed first argument.
        this(589824, delegatingClassVisitor, remapper);
    }

    @Override
    public AnnotationHandler visitTypeAnnotation(int i, CompiledKeyPath compiledKeyPath, String str, boolean z) {
        // The delegate receives the mapped descriptor, while decorate below still receives the
        // original str.
        AnnotationHandler visitTypeAnnotation = super.visitTypeAnnotation(i, compiledKeyPath, this.nameMapper.mapDescriptor(str), z);
        if (visitTypeAnnotation == null) {
            return null;
        }
        return decorate(str, visitTypeAnnotation);
    }

    public AnnotationHandler decorate(String str, AnnotationHandler handler) {
        // Builds a handler carrying the unmapped descriptor and combines it, through
        // orDeprecatedHandler, with the null-descriptor handler from wrapAnonymous.
        return new RemappingAnnotationHandler(this.api, str, handler, this.nameMapper).orDeprecatedHandler(wrapAnonymous(handler));
    }

    @Deprecated
    public AnnotationHandler wrapAnonymous(AnnotationHandler handler) {
        // Unlike decorate, passes null in place of a descriptor.
        return new RemappingAnnotationHandler(this.api, null, handler, this.nameMapper);
    }

    @Override
    public AnnotationHandler visitAnnotation(String str, boolean z) {
        AnnotationHandler visitAnnotation = super.visitAnnotation(this.nameMapper.mapDescriptor(str), z);
        if (visitAnnotation == null) {
            return null;
        }
        return decorate(str, visitAnnotation);
    }

    public SecureFitDecoder(int i, DelegatingClassVisitor delegatingClassVisitor, DescriptorMapper remapper) {
        super(i, delegatingClassVisitor);
        this.nameMapper = remapper;
    }
}
