package com.android.mltcode.paycertificationapi;

/**
 * Adds a static boolean[] field $jacocoData and a $jacocoInit method, and makes methods fetch the
 * array through that method.
 */
public class CoverageProbeAdapter implements ItemCallback {

	/**
	 * Stack map entry for one boolean[] value; "[Z" is its JVM descriptor.
	 */
	public static final Object[] BOOL_ARRAY_FRAME = {"[Z"};
	public static final Object[] EMPTY_OBJECTS = {};

	public final String owner;
	public final long probeId;
	public final boolean withFrames;
	public final ProbeDataResolver resolver;

	/**
	 * Create a new adapter that adds flags fields for coverage.
	 *
	 * @param owner     internal name of the type
	 * @param probeId   id for this class
	 * @param withFrames if <code>true</code> stack map frames must be provided
	 * @param resolver  responsible for the instrumentation sequence
	 */
	public CoverageProbeAdapter(final String owner, final long probeId,
								final boolean withFrames, final ProbeDataResolver resolver) {
		this.owner = owner;
		this.probeId = probeId;
		this.withFrames = withFrames;
		this.resolver = resolver;
	}

	public final void injectInit(final BaseClassVisitor visitor, final int variable) {
		final DelegatingVisitor init = visitor.visitMethod(4106,
				"$jacocoInit", "()[Z", null, null);
		init.visitCode();
		init.visitFieldInsn(178, owner, "$jacocoData", "[Z");
		init.visitInsn(89); // Duplicate reference on stack
		final Label alreadyInitialized = new Label();
		init.visitJumpInsn(199, alreadyInitialized);
		init.visitInsn(87); // Drop the null reference
		final int oldLocals = injectProbe(init, variable);
		if (withFrames) {
			init.visitFrame(-1, 0, EMPTY_OBJECTS, 1, BOOL_ARRAY_FRAME);
		}
		init.visitLabel(alreadyInitialized);
		init.visitInsn(176); // Return reference
		init.visitMaxs(Math.max(oldLocals, 2), 0);
		init.visitEnd();

	}

	public final void injectDataField(final BaseClassVisitor visitor) {
		visitor.visitField(4234, "$jacocoData", "[Z",
				null, null);
	}

	/**
	 * The resolver builds the array. The duplicate lets one copy go into $jacocoData while one
	 * stays on the stack. The result is at least 2.
	 */
	public final int injectProbe(final DelegatingVisitor mv,
							final int variable) {
		final int oldLocals = resolver.emitDataInit(probeId,
				owner, variable, mv);
		mv.visitInsn(89); // Duplicate reference on stack
		mv.visitFieldInsn(179, owner, "$jacocoData", "[Z");
		return Math.max(oldLocals, 2);
	}

	@Override
	public void onItem(final BaseClassVisitor data,
					   final int variable) {
		injectDataField(data);
		injectInit(data, variable);
	}

	/**
	 * seen is ignored. The array from $jacocoInit is stored in local slot variable, and 1 is
	 * always returned.
	 */
	@Override
	public int resolve(final DelegatingVisitor mv,
						final boolean seen, final int variable) {
		mv.visitMethodInsn(184, owner,
				"$jacocoInit", "()[Z", false);
		mv.visitIntInsn(58, variable);
		return 1;
	}

}
