package com.android.mltcode.paycertificationapi;

import org.objectweb.asm.tree.MethodNode;

/**
 * الكلاسة دي بتلف على تعليمات الميثود وبتدور على فحوصات الـ null اللي بتنادي Intrinsics.throwNpe.
 */
public final class NullCheckRemover implements MethodTransformer
{

    @Override
    public void transform(MethodNode methodNode, ClassContext classContext, EdgeListener edgeListener)
    {
        // One finder instance is reused for every node of the method.
        NullCheckFinder nullCheckFinder = new NullCheckFinder();
        for (GraphNode GraphNode : methodNode.ooXXo8IIA)
        {
            nullCheckFinder.check(GraphNode, edgeListener);
        }

    }

    public static class NullCheckFinder extends InstructionMatcher
    {

        public NullCheckFinder()
        {
        }

        /**
         * لو الـ opcode بتاع التعليمة 199، بندور على نداء Intrinsics.throwNpe (184) ولو لقيناه بنبلغ الـ EdgeListener.
         */
        public void check(GraphNode GraphNode, EdgeListener edgeListener)
        {
            // Nodes of any other kind are skipped without touching the listener.
            if (199 == GraphNode.getKind())
            {
                // throwNode starts as the branch node itself. Nothing is reported only if
                // findMethodInsn leaves it null.
                throwNode = GraphNode;
                findMethodInsn(184, "kotlin/jvm/internal/Intrinsics", "throwNpe", "()V");
                if (null != throwNode)
                {
                    // The reported edge runs from the branch node to the found call.
                    edgeListener.onEdgeRemoved(GraphNode, throwNode);
                }
            }
        }
    }

}
