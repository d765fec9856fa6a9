package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps spans in the order they were added. Sorting happens only on copies.
 */
public class SpanCollection implements SessionInfoSink {

    public final List<SessionInfo> spans = new ArrayList<>();

    /**
     * Returns a Segment which spans all the collected Segments under the provided name. The
     * starttime of the newly returned Segment represents the starting time of the earliest
     * collected one.
     * The endTime of this new Segment represents the end of the latest collected one.
     */
    public SessionInfo enclosingSpan(String name) {
        // With nothing collected this returns a 0 to 0 span, not the MAX and MIN starting values.
        if (spans.isEmpty()) {
            return new SessionInfo(name, 0L, 0L);
        }

        // Starting at the extremes lets the first span replace both bounds. Start and end may come
        // from different spans.
        long collectionStart = Long.MAX_VALUE;
        long collectionEnd = Long.MIN_VALUE;
        for (SessionInfo span : spans) {
            collectionStart = Math.min(collectionStart, span.getCreatedTime());
            collectionEnd = Math.max(collectionEnd, span.getLastAccessed());
        }
        return new SessionInfo(name, collectionStart, collectionEnd);
    }

    /**
     * Sorts a copy, so spans keeps its insertion order. SessionInfo must be Comparable.
     */
    public List<SessionInfo> sortedSpans() {
        ArrayList<SessionInfo> sorted = new ArrayList<>(spans);
        Collections.sort(sorted);
        return sorted;
    }

    public boolean isEmpty() {
        return spans.isEmpty();
    }

    /**
     * Iterates a sorted copy, so passing this collection adds every span again without a
     * concurrent modification error.
     */
    public void visitAll(SessionInfoSink collection) {
        for (SessionInfo span : sortedSpans()) {
            collection.add(span);
        }
    }

    @Override
    public void add(SessionInfo span) {
        spans.add(span);
    }
}
