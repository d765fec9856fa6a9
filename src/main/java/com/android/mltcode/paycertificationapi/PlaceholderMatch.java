/*
 * Records where a braced placeholder occurs in a text, as a half-open range over the whole braced
 * token, alongside the BaseToken data. findPlaceholders scans a text and builds one match per
 * occurrence. Matches sort by start, then by end. Equality and hashing use only the range, so
 * matches at the same spot are equal whatever their placeholder.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlaceholderMatch extends BaseToken implements Comparable<PlaceholderMatch> {
    public final int start;
    public final int end;

    public PlaceholderMatch(String placeholder, int index, boolean isNamed, int start, int end) {
        super(placeholder, index, isNamed);
        this.start = start;
        this.end = end;
    }

    public static List<PlaceholderMatch> findPlaceholders(String placeholder, int index, boolean isNamed, String text) {
        List<PlaceholderMatch> placeholders = new ArrayList<>();
        String lookingFor = "{" + placeholder + "}";
        int searchPos;
        int foundPos = 0;

        // Each search resumes just past the previous match, so no text is matched twice; with
        // placeholder "a" in "x{a}{a}" the ranges are 1 to 4 and 4 to 7. No occurrence gives an
        // empty list.
        while ((searchPos = text.indexOf(lookingFor, foundPos)) != -1) {
            placeholders.add(new PlaceholderMatch(placeholder, index, isNamed, searchPos, searchPos + lookingFor.length()));
            foundPos = searchPos + lookingFor.length();
        }

        return placeholders;
    }

    /**
     * Always the placeholder's length plus two, for the braces.
     */
    public int getLength() {
        return this.end - this.start;
    }

    @Override
    public int compareTo(PlaceholderMatch another) {
        // Equal starts are ordered by end.
        if (this.start < another.start) return -1;
        else if (this.start > another.start) return 1;
        else return Integer.compare(this.end, another.end);
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PlaceholderMatch)) {
            return false;
        }
        PlaceholderMatch that = (PlaceholderMatch)obj;
        // The placeholder, index and named flag are ignored here.
        return this.start == that.start && this.end == that.end;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.start, this.end);
    }
}
