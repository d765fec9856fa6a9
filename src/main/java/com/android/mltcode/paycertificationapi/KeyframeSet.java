package com.android.mltcode.paycertificationapi;

/**
 * Holds a head value and four keyframes.
 */
public class KeyframeSet {

    /**
     * All five fields are public and final, so the getters only mirror them and a set never
     * changes after construction.
     */
    public final KeyframeHead head;
    public final Keyframe first;
    public final Keyframe second;
    public final Keyframe third;
    public final Keyframe fourth;

    /**
     * Constructs a new instance of KeyframeSet.
     *
     * @param head   The head value.
     * @param first  The first keyframe.
     * @param second The second keyframe.
     * @param third  The third keyframe.
     * @param fourth The fourth keyframe.
     */
    public KeyframeSet(KeyframeHead head, Keyframe first, Keyframe second, Keyframe third, Keyframe fourth) {
        // No null checks: each argument, null included, is stored exactly as given.
        this.head = head;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * @return The first keyframe.
     */
    public Keyframe getFirst() {
        return first;
    }

    /**
     * @return The third keyframe.
     */
    public Keyframe getThird() {
        return third;
    }

    /**
     * @return The fourth keyframe.
     */
    public Keyframe getFourth() {
        return fourth;
    }

    /**
     * @return The head value.
     */
    public KeyframeHead getHead() {
        return head;
    }

    /**
     * @return The second keyframe.
     */
    public Keyframe getSecond() {
        return second;
    }
}
