package com.android.mltcode.paycertificationapi;

/**
 * A class visitor that remaps the types of the visited class with a remapper and reports
 * the visited fields and methods together with the name of their class.
 */
public class RemappingClassVisitor extends ForwardingClassVisitor {

  /** The remapper used to remap the types in the visited class. */
  public final TypeRemapper remapper;

  /**
   * Constructs a new {@link RemappingClassVisitor}.
   *
   * @param remapper the remapper to use to remap the types in the visited class.
   * @param classVisitor the class visitor this remapping class visitor must delegate to.
   */
  public RemappingClassVisitor(final TypeRemapper remapper, final ClassVisitorTarget classVisitor) {
    super(classVisitor);
    this.remapper = remapper;
  }

  @Override
  public void visitApi(int api) {
    // The api and the delegate go to the remapper; super.visitApi is not called here.
    remapper.onItem(delegate, api);
  }

  @Override
  public DelegatingClassVisitor visitField(
      final int access,
      final String name,
      final String descriptor,
      final String signature,
      final Object value) {
    // methodName is set only in visit, so it is null if a field is visited before visit.
    MemberVisitHook.onVisit(name, methodName);
    return super.visitField(access, name, descriptor, signature, value);
  }

  /** Name of the visited class. */
  public String methodName;

  @Override
  public void visit(
      final int version,
      final int access,
      final String name,
      final String signature,
      final String superName,
      final String[] interfaces) {
    // Saved so later field and method visits can report the class they belong to.
    methodName = name;
    super.visit(version, access, name, signature, superName, interfaces);
  }

  @Override
  public ClassMethodVisitor visitMethod(
      final int access,
      final String name,
      final String descriptor,
      final String signature,
      final String[] exceptions) {
    MemberVisitHook.onVisit(name, methodName);
    MethodEventVisitor methodVisitor =
        delegate.visitMethod(access, name, descriptor, signature, exceptions);
    // A null from the delegate means it skips this method, so nothing is wrapped.
    if (methodVisitor == null) {
      return null;
    }
    MethodVisitorAdapter methodRemapper =
        new MethodVisitorAdapter(methodVisitor);
    RemappingMethodAdapter annotationRemapper =
        new RemappingMethodAdapter(access, name, descriptor, methodRemapper, remapper);
    // The same remapping adapter is passed as both targets.
    return new SplitMethodVisitor(annotationRemapper, annotationRemapper);
  }

}
