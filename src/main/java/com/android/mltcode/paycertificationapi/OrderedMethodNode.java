package com.android.mltcode.paycertificationapi;

import java.util.Collections;
import java.util.Comparator;

import org.objectweb.asm.tree.MethodNode;

/**
 * A {@link MethodNode} that, when the method ends, sorts its try-catch blocks by the length of the
 * instruction range they cover (shortest first), renumbers them, and then replays the method into
 * the visitor it was given, if any.
 */
public class OrderedMethodNode extends MethodNode {

    /**
     * Constructs a new {@link OrderedMethodNode}. <i>Subclasses must not use this constructor</i>.
     * Instead, they must use the {@link #OrderedMethodNode(int, CodeVisitor, int, String, String,
     * String, String[])} version.
     *
     * @param delegate the visitor the method is replayed into when it ends, or {@literal null}.
     * @param access the method's access flags.
     * @param name the method's name.
     * @param descriptor the method's descriptor.
     * @param signature the method's signature.
     * @param exceptions the internal names of the method's exceptions.
     */
    public OrderedMethodNode(
            CodeVisitor delegate,
            final int access,
            final String name,
            final String descriptor,
            final String signature,
            final String[] exceptions) {
        // 589824 is 9 << 16, the value ASM uses for its version 9 API.
        this(
                /* latest api = */ 589824,
                delegate,
                access,
                name,
                descriptor,
                signature,
                exceptions);
        // Runs after the delegating constructor finishes, so a subclass instance is built and then
        // rejected; subclasses must pass an api.
        if (getClass() != OrderedMethodNode.class) {
            throw new IllegalStateException();
        }
    }

    /**
     * Constructs a new {@link OrderedMethodNode}.
     *
     * @param api the API version implemented by this visitor.
     * @param delegate the visitor the method is replayed into when it ends, or {@literal null}.
     * @param access the method's access flags.
     * @param name the method's name.
     * @param descriptor the method's descriptor.
     * @param signature the method's signature.
     * @param exceptions the internal names of the method's exceptions.
     */
    public OrderedMethodNode(
            final int api,
            CodeVisitor delegate,
            final int access,
            final String name,
            final String descriptor,
            final String signature,
            final String[] exceptions) {
        super(api, access, name, descriptor, signature, exceptions);
        this.o8LXX = delegate;
    }

    @Override
    public void LIXooL() {
        // Shortest range first puts inner handlers ahead of the handlers enclosing them, since the
        // JVM uses the first matching exception table entry.
        Collections.sort(
                XIILLoXA,
                new Comparator<RecordGroup>() {
                    // Span is the distance between the two positions in ooXXo8IIA; a start at 3
                    // and an end at 10 gives 7.
                    private int span(final RecordGroup recordGroup) {
                        int start = ooXXo8IIA.indexOf(recordGroup.startPoint);
                        int end = ooXXo8IIA.indexOf(recordGroup.endPoint);
                        return end - start;
                    }

                    @Override
                    public int compare(final RecordGroup lhs, final RecordGroup rhs) {
                        return span(lhs) - span(rhs);
                    }
                });

        // Renumbering follows the sort, so each block's tag equals its new position.
        for (int i = 0; i < XIILLoXA.size(); ++i) {
            XIILLoXA.get(i).setItemsTag(i);
        }

        // With no delegate the sorted blocks stay in this node and nothing is replayed.
        if (o8LXX != null) {
            XoA(o8LXX);
        }
    }
}
