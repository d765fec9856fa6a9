package com.android.mltcode.paycertificationapi;

/**
 * A {@link BaseTree} whose nodes are {@link StringTree.StringTreeNode} instances.
 */
public final class StringTree extends BaseTree {

    /**
     * Constructs an empty {@link StringTree} object.
     */
    public StringTree() {
    }

    /**
     * Constructs a {@link StringTree} from a string.
     *
     * @param rootString The string passed to the base tree.
     */
    public StringTree(String rootString) {
        // The string goes to BaseTree unchanged; empty or null input is handled there.
        super(rootString);
    }

    /**
     * Constructs a {@link StringTree} by copying an existing {@link StringTree}.
     *
     * @param stringTree The {@link StringTree} to copy.
     */
    public StringTree(StringTree stringTree) {
        // How deep the copy goes is decided by BaseTree's copy constructor.
        super(stringTree);
    }

    /**
     * Returns the result of {@link BaseTree#rootNode()} as a {@link StringTree.StringTreeNode}.
     *
     * @return The root node of this tree.
     */
    public StringTree.StringTreeNode getRootNode() {
        // The cast holds only for nodes of type StringTreeNode; any other node type throws
        // ClassCastException.
        return (StringTreeNode) super.rootNode();
    }

    /**
     * Returns the result of {@link BaseTree#lastNode()} as a {@link StringTree.StringTreeNode}.
     *
     * @return The last node of this tree.
     */
    public StringTree.StringTreeNode getLastNode() {
        // Same cast and the same rule as getRootNode.
        return (StringTreeNode) super.lastNode();
    }

    /**
     * Returns the result of {@link BaseTree#firstNode()} as a {@link StringTree.StringTreeNode}.
     *
     * @return The first node of this tree.
     */
    public StringTree.StringTreeNode getFirstNode() {
        // Same cast and the same rule as getRootNode.
        return (StringTreeNode) super.firstNode();
    }

    /**
     * Returns a string representation of this tree.
     *
     * @return A string representation of this tree.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Creates a new {@link StringTree.StringTreeNode} from the given string.
     *
     * @param text The string value of the new node.
     * @return The newly created node.
     */
    @Override
    public BaseTree.Node newNode(String text) {
        // These three factories return only StringTreeNode, which keeps the getter casts valid for
        // nodes created through them.
        return new StringTree.StringTreeNode(text);
    }

    /**
     * Creates a copy of the given node.
     *
     * @param node The {@link StringTree.StringTreeNode} to be copied.
     * @return The new copy.
     */
    @Override
    public BaseTree.Node copyNode(BaseTree.Node node) {
        // The node must be a StringTreeNode, or the cast throws ClassCastException; the copy
        // itself is done by the node's copy constructor.
        return new StringTree.StringTreeNode((StringTreeNode) node);
    }

    /**
     * Creates a new, empty {@link StringTree.StringTreeNode}.
     *
     * @return A new, empty node.
     */
    @Override
    public BaseTree.Node newEmptyNode() {
        // Empty node with no text, as made by the no-argument constructor.
        return new StringTree.StringTreeNode();
    }

    @Override
    public void reset() {
        // Only delegates, so the reset behaviour is exactly BaseTree's.
        super.reset();
    }

    /**
     * A node within a {@link StringTree}.
     */
    public static class StringTreeNode extends BaseTree.Node {

        /**
         * Constructs a new, empty node.
         */
        public StringTreeNode() {
            super();
        }

        /**
         * Constructs a new node with an initial string value.
         *
         * @param text The initial string value of this node.
         */
        public StringTreeNode(String text) {
            super(text);
        }

        /**
         * Constructs a new node by copying an existing node.
         *
         * @param node The node to be copied.
         */
        public StringTreeNode(StringTreeNode node) {
            super(node);
        }

        /**
         * Every override below only calls super, so each behaves exactly as in BaseTree.Node;
         * changes made here alter only this node type.
         */
        @Override
        public void begin() {
            super.begin();
        }

        @Override
        public void end() {
            super.end();
        }

        @Override
        public void open() {
            super.open();
        }

        @Override
        public void close() {
            super.close();
        }

        @Override
        public void enter() {
            super.enter();
        }

        @Override
        public void exit() {
            super.exit();
        }

        @Override
        public void start() {
            super.start();
        }

        @Override
        public void stop() {
            super.stop();
        }

        @Override
        public boolean isDone() {
            return super.isDone();
        }

        @Override
        public void prepare() {
            super.prepare();
        }

        @Override
        public void append(String text) {
            super.append(text);
        }

        @Override
        public void flush() {
            super.flush();
        }

        @Override
        public void commit() {
            super.commit();
        }

        @Override
        public void setText(String text) {
            super.setText(text);
        }

        @Override
        public void rollback() {
            super.rollback();
        }

        @Override
        public boolean accepts(int value) {
            return super.accepts(value);
        }

        @Override
        public void reset() {
            super.reset();
        }

        @Override
        public void clear() {
            super.clear();
        }

        @Override
        public void finish() {
            super.finish();
        }

        @Override
        public void release() {
            super.release();
        }
    }
}
