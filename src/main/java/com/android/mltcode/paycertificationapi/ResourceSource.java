/*
 * Lazily hands out a chain of input-stream suppliers over one resource name. Each supplier's
 * stream begins just past the dot position that the previous supplier's stream reports.
 */
package com.android.mltcode.paycertificationapi;

import java.io.InputStream;
import java.util.function.Supplier;

public class ResourceSource {
    public final String resourceName;
    public ResourceNode head;

    public ResourceSource(String resourceName) {
        this.resourceName = resourceName;
        head = new ResourceNode();
    }

    /**
     * The current head is returned, and a fresh node linked back to it becomes the new head, so
     * successive calls produce a chain in call order.
     */
    public Supplier<InputStream> nextSupplier() {
        ResourceNode nextNode = head;
        head = new ResourceNode(nextNode);

        return nextNode;
    }

    /**
     * End-of-chain stream that reports no dot (seekDot is false and nextDotIndex is -1); its one
     * shared instance is compared by identity.
     */
    public static class Terminal extends DotDelimitedInputStream {

        public static Terminal SENTINEL = new Terminal();

        public Terminal() {
            super("", 0);
        }

        @Override
        public boolean seekDot() {
            return false;
        }

        @Override
        public int nextDotIndex() {
            return -1;
        }
    }

    public class ResourceNode implements Supplier<InputStream> {
        public final ResourceNode previous;
        public DotDelimitedInputStream depth;

        public ResourceNode() {
            // head
            previous = null;
            depth = new DotDelimitedInputStream(resourceName, 0);
        }

        public ResourceNode(ResourceNode previous) {
            // appended successor to previous
            this.previous = previous;
        }

        /**
         * The offset is resolved on first request by walking back through the chain recursively,
         * and is then cached in depth. Only the head has depth set at construction, at offset 0.
         */
        public final DotDelimitedInputStream resolveDepth() {
            if (depth == null) {
                DotDelimitedInputStream prevDepth = previous.resolveDepth();
                // Once a predecessor resolves to the sentinel, every later node does too;
                // otherwise, a predecessor whose nextDotIndex is 5 gives this node a stream
                // starting at 6.
                if (prevDepth == Terminal.SENTINEL)
                    depth = Terminal.SENTINEL;
                else depth = new DotDelimitedInputStream(resourceName, prevDepth.nextDotIndex() + 1);
            }

            return depth;
        }


        @Override
        public InputStream get() {
            // Lazy-load the inputstream until needed
            return resolveDepth();
        }
    }

}
