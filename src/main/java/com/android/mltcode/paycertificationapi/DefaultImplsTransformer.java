/*
 * Reports the method's instruction range from ooXXo8IIA to output.onRange when a matched
 * invokestatic calls a class whose name ends in "$DefaultImpls". Methods are skipped entirely
 * unless ContextChecks.isEligible accepts the class context.
 */
package com.android.mltcode.paycertificationapi;

import org.objectweb.asm.tree.MethodNode;

public final class DefaultImplsTransformer implements MethodTransformer {
    @Override
    public void transform(MethodNode methodNode, ClassContext context, EdgeListener output) {
        if (ContextChecks.isEligible(context)) {
            DefaultImplsVisitor.apply(new DefaultImplsVisitor(null), methodNode, output);
        }
    }

    public static class DefaultImplsVisitor extends InsnMatcher {
        public DefaultImplsVisitor() {
            super();
        }

        public static void apply(DefaultImplsVisitor visitor, MethodNode methodNode, EdgeListener output) {
            visitor.applyTo(methodNode, output);
        }

        private void applyTo(MethodNode methodNode, EdgeListener output) {
            this.begin(methodNode);
            this.expectOpcode(184);  // invokestatic
            InstructionNode target = this.current;
            if (target != null) {
                // The suffix test accepts any owner ending in "$DefaultImpls", whatever its
                // package or outer class.
                if (((MethodCallNode) target).ownerName.endsWith("$DefaultImpls")) {
                    output.onRange(methodNode.ooXXo8IIA.IoII(), methodNode.ooXXo8IIA.LIXooL());
                }
            }
        }

        /**
         * The marker is ignored and construction delegates to the no-argument constructor;
         * transform uses this form with null.
         */
        public DefaultImplsVisitor(ConstructorMarker marker) {
            this();
        }
    }
}
