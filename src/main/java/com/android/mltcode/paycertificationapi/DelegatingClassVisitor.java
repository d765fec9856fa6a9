package com.android.mltcode.paycertificationapi;

/**
 * Base class for a visitor that forwards its events to an optional delegate visitor.
 */
public abstract class DelegatingClassVisitor {

  /** Api version */
  public final int api;

  /** Delegate of this visitor, may be null. */
  public DelegatingClassVisitor delegate;

  /**
   * @param api the api version this visitor implements.
   */
  public DelegatingClassVisitor(final int api) {
    this(api, null);
  }

  /**
   * @param api the api version this visitor implements.
   * @param delegate next visitor in the chain.
   */
  public DelegatingClassVisitor(final int api, final DelegatingClassVisitor delegate) {
    // Values not listed here are rejected, so a typo or an unsupported version fails at
    // construction rather than on a later visit.
    switch (api) {
      // experimental api version, must be allowed explicitly
      case 17432576:
        // No break: once the experimental check returns, control falls through to the supported
        // cases and the api is stored as usual.
        AsmApiChecks.checkExperimental(this);
      case 589824:
      case 524288:
      case 458752:
      case 393216:
      case 327680:
      case 262144:
        this.api = api;
        break;
      default:
        throw new IllegalArgumentException("Unsupported api " + api);
    }
    this.delegate = delegate;
  }

  /**
   * Visits a type annotation; requires api version 327680 or later.
   */
  public AnnotationEventVisitor visitTypeAnnotation(
      final int typeRef, final TypePathRef typePath, final String descriptor, final boolean visible) {
    // The version check runs before the delegate check, so an older api throws even when there is
    // no delegate.
    if (api < 327680) {
      throw new UnsupportedOperationException("This feature requires ASM5");
    }
    // With no delegate the event is dropped and null is returned, so callers must accept a null
    // visitor.
    if (delegate != null) {
      return delegate.visitTypeAnnotation(typeRef, typePath, descriptor, visible);
    }
    return null;
  }

  /** Visits the end of the visited element. */
  public void visitEnd() {
    if (delegate != null) {
      delegate.visitEnd();
    }
  }

  /** Visits an annotation. */
  public AnnotationEventVisitor visitAnnotation(final String descriptor, final boolean visible) {
    if (delegate != null) {
      return delegate.visitAnnotation(descriptor, visible);
    }
    return null;
  }

  /** Visits a non standard attribute. */
  public void visitAttribute(final VisitedAttribute attribute) {
    if (delegate != null) {
      delegate.visitAttribute(attribute);
    }
  }

}
