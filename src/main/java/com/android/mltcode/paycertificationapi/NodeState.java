/*
 * Keeps lifecycle flags, a priority, a parent and a callback for each Label, stored in that
 * Label's metadata field. The static readers never create state; when none exists they return a
 * default such as false, null or NONE. The writers create the state on first use through
 * getOrCreate. A restart is recorded whenever a node is started again or ends after it was
 * started. isCompleted combines these flags.
 */
package com.android.mltcode.paycertificationapi;

public final class NodeState {
    /**
     * Priority reported for nodes that have no state or that were never given a priority.
     */
    public static final int NONE = -1;

    public boolean hasStarted = false;
    public boolean hasRestarted = false;
    public boolean hasEnded = false;
    public boolean cancelled = false;
    public boolean scheduled = false;

    public int priority = NONE;

    public Label parent = null;

    public Callback callback = null;

    public static Label getParent(Label node) {
        NodeState s = getState(node);

        return s == null ? null : s.parent;
    }

    public static int getPriority(Label node) {
        NodeState s = getState(node);

        return s == null ? NONE : s.priority;
    }

    public static boolean isCancelled(Label node) {
        NodeState s = getState(node);

        return s == null ? false : s.cancelled;
    }

    public static boolean isRestarted(Label node) {
        NodeState s = getState(node);
        return s == null ? false : s.hasRestarted;
    }

    public static boolean isEnded(Label node) {
        NodeState s = getState(node);

        return s == null ? false : s.hasEnded;
    }

    public static boolean isCompleted(Label node) {
        NodeState s = getState(node);

        // A node counts as completed once it has ended and has also restarted or been cancelled.
        // For example, markStarted followed by markEnded sets both hasEnded and hasRestarted, so
        // the node is completed. markEnded alone is not enough unless the node was cancelled.
        return s != null && s.hasEnded && (s.hasRestarted || s.cancelled);
    }

    public static boolean isScheduled(Label node) {
        NodeState meta = getState(node);

        return meta == null ? false : meta.scheduled;
    }

    public static Callback getCallback(Label node) {
        NodeState meta = getState(node);

        return meta == null ? null : meta.callback;
    }

    public static void setCallback(Label node, Callback callback) {
        NodeState meta = getOrCreate(node);
        meta.callback = callback;
    }

    public static void setCancelled(Label node) {
        NodeState meta = getOrCreate(node);
        meta.cancelled = true;
    }

    public static void unscheduleAll(Label[] nodes) {
        for (Label l : nodes) {
            unschedule(l);
        }
    }

    public static void setParent(Label node, Label parent) {
        NodeState s = getOrCreate(node);

        s.parent = parent;
    }

    public static void setPriority(Label node, int priority) {
        getOrCreate(node).priority = priority;
    }

    public static void markStarted(Label node) {
        NodeState s = getOrCreate(node);

        // A start after an earlier start, or after an end, counts as a restart. The hasStarted
        // flag only marks the first start.
        if (s.hasStarted || s.hasEnded) {
            s.hasRestarted = true;
        } else {
            s.hasStarted = true;
        }
    }

    public static void markEnded(Label node) {
        NodeState s = getOrCreate(node);

        s.hasEnded = true;

        // Ending a node that had started also sets hasRestarted, which is what lets isCompleted
        // report true.
        if (s.hasStarted) {
            s.hasRestarted = true;
        }
    }

    public static void schedule(Label node) {
        NodeState meta = getOrCreate(node);

        meta.scheduled = true;
    }

    public static void unschedule(Label node) {
        NodeState meta = getState(node);

        // Unscheduling a node that has no state does nothing, so the metadata slot stays
        // untouched.
        if (meta == null) {
            return;
        }

        meta.scheduled = false;
    }

    // The state lives in the node's metadata slot
    public static NodeState getState(Label node) {
        Object data = node.metadata;

        // If metadata holds any other object, the node is treated as having no state. getOrCreate
        // would then replace that object.
        return data instanceof NodeState ? (NodeState) data : null;
    }

    public static NodeState getOrCreate(Label node) {
        NodeState state = getState(node);

        if (state == null) {
            state = new NodeState();
            node.metadata = state;
        }

        return state;
    }
}
