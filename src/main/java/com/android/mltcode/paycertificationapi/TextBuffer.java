package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.io.NumberInput;
import com.fasterxml.jackson.core.util.BufferRecycler;

import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Helper class that implements efficient parsed text accumulation, as well as
 * storage. Non-static to allow storage of contextual information (especially
 * buffer recycler reference).
 *
 * 实现高效的已解析文本累积和存储的辅助类。 非静态，允许存储上下文信息（尤其是缓冲区回收器参考）。
 * TextBuffer是链表下构建了一个char[]缓存，并且存在MIN_SEGMENT_LENGTH(500）到MAX_SEGMENT_LENGTH(65536)的缓存。
 * -为对象分配char[]缓存，缓存大小由少到多，但得到限制
 * -将char[]数据接入到由TextBuffer对象构建的链表中
 */
public final class TextBuffer {
    /**
     * Let's start with a smallish buffer; should be enough for most common
     * cases, expanding for larger docs, and we don't want to waste too much
     * memory for smaller cases.
     * 项目先从小开始；这对于大多数常见的情况应该是足够的把内存分配放置在缓冲区中
     */
    public static final int MIN_SEGMENT_LENGTH = 500;

    /**
     * Also let's limit maximum size we are willing to use by default...
     * 最大界限
     */
    public final static int MAX_SEGMENT_LENGTH = 65536;

    /*
    /**********************************************************************
    /* Configuration
    /**********************************************************************
     */

    public final BufferRecycler pool;

    /*
    /**********************************************************************
    /* Shared input buffers
    /**********************************************************************
     */

    /**
     * Shared input buffer set via {@link #setSharedBuffer}; only used while
     * {@link #inputStart} is non-negative.
     */
    public char[] sharedBuffer;

    /**
     * Offset pointer in {@link #sharedBuffer}, for currently accumulated but
     * not yet returned segment. Used to calculate number of characters that can
     * be shared without expanding buffer.
     */
    public int inputStart;
    /**
     * Length of segment that has not been copied or shared, if any
     */
    public int inputLength;

    /*
    /**********************************************************************
    /* Accumulation buffers
    /**********************************************************************
     */

    /**
     * List of segments prior to currently active segment.
     */
    public ArrayList<char[]> segments;

    /**
     * Flag that indicates whether {@link #segments} is non-empty and needs to
     * be cleared for re-use (alternative just resetting single segment, in case
     * of outer recycling of segments)
     */
    public boolean hasSegments;

    /**
     * Amount of characters in segments in {@link #segments}
     */
    public int segmentsLength;

    /**
     * Contents as a single char array, built and cached on request via
     * {@link #getCachedChars()} (and similar) methods.
     */
    public char[] cachedChars;

    /**
     * Currently active (last) segment.
     */
    public char[] currentSegment;

    /**
     * Number of characters in currently active (last) segment
     */
    public int currentSegmentLength;

    /**
     * Contents as a String, if already built or set directly.
     */
    public String inputString;

    /*
    /**********************************************************************
    /* Life-cycle
    /**********************************************************************
     */

    /**
     * Creates an empty buffer that allocates through the given recycler,
     * which may be null.
     */
    public TextBuffer(BufferRecycler pool) {
        // inputStart keeps its default 0 here. Until a reset or set call, the buffer reads as an
        // empty shared range with no currentSegment.
        this.pool = pool;
    }

    /**
     * Factory method used when there is no {@link BufferRecycler} available.
     */
    public static TextBuffer fromChars(char[] chars) {
        // The array is used as-is, not copied, and all of it counts as content. The first append
        // archives it because it is already full.
        return new TextBuffer(null, chars);
    }

    /**
     * segment must be non-null; every one of its characters counts as content.
     */
    public TextBuffer(BufferRecycler pool, char[] segment) {
        this.pool = pool;
        currentSegment = segment;
        currentSegmentLength = segment.length;
        inputStart = -1; // indicates shared buffer not used

    }

    /**
     * Allocates a buffer of at least the given size, from the recycler if
     * one is available, otherwise with at least {@link #MIN_SEGMENT_LENGTH}
     * characters.
     */
    public final char[] allocBuffer(int minSize) {
        if (pool != null) {
            // releaseBuffers passes the same first argument 2 when handing the segment back; keep
            // the two in step.
            return pool.allocCharBuffer(2, minSize);
        }
        // Without a recycler, allocBuffer(0) gives 500 chars and allocBuffer(800) gives 800.
        return new char[Math.max(minSize, MIN_SEGMENT_LENGTH)];
    }

    public final char[] allocChars(int size) {
        // Exact size, never taken from the recycler; used for grown segments and built arrays.
        return new char[size];
    }

    /*
    /**********************************************************************
    /* Public API: accessors
    /**********************************************************************
     */

    /**
     * Accessor for determining number of characters that have been buffered if
     * {@link #contentsAsString()} or similar is called.
     */
    public int size() {
        // Precedence: shared range, cached array, String, then segments. Archived segments count
        // at their full array length.
        if (inputStart >= 0) { // shared copy from input buf
            return inputLength;
        }
        if (cachedChars != null) { // any cached explicitly
            return cachedChars.length;
        }
        if (inputString != null) {
            return inputString.length();
        }
        // If not, we have other storage...
        return segmentsLength + currentSegmentLength;
    }

    /**
     * Parses without building a String. The last fallback builds and keeps cachedChars as a side
     * effect.
     */
    public BigDecimal contentsAsDecimal() throws NumberFormatException {
        if (cachedChars != null) {
            return NumberInput.parseBigDecimal(cachedChars);
        }
        // Ok: do we have an input buffer?
        if (inputStart >= 0 && sharedBuffer != null) {
            return NumberInput.parseBigDecimal(sharedBuffer, inputStart, inputLength);
        }
        // The current segment alone holds all content only when nothing was archived.
        if ((segmentsLength == 0) && currentSegment != null && inputString == null) {
            return NumberInput.parseBigDecimal(currentSegment, 0, currentSegmentLength);
        }
        // not ideal but:
        return NumberInput.parseBigDecimal(getCachedChars());
    }

    /**
     * Builds and caches inputString as a side effect.
     */
    public double contentsAsDouble() throws NumberFormatException {
        return NumberInput.parseDouble(contentsAsString());
    }

    /**
     * Method for accessing textual representation of this buffer.
     *
     * @return String constructed using current content.
     */
    @Override
    public String toString() {
        return contentsAsString();
    }

    /**
     * Afterwards the String is the only content. currentSegment is kept for reuse but counts for
     * nothing.
     */
    public void resetWithString(String value) {
        inputString = value;
        sharedBuffer = null;
        inputStart = -1; // indicates shared buffer not used
        inputLength = 0;
        // And then reset internal input buffers, if necessary:
        cachedChars = null;
        if (hasSegments) {
            clearSegments();
        }
        currentSegmentLength = 0;
    }

    /*
    /**********************************************************************
    /* Public API, string accessors
    /**********************************************************************
     */

    public String contentsAsString() {
        // Built once and kept until a mutator clears inputString; later calls return the same
        // String.
        if (inputString == null) {
            // Has array been requested? Can make a shortcut, if so:
            if (cachedChars != null) {
                inputString = new String(cachedChars);
            } else {
                // Do we use shared array?
                if (inputStart >= 0) {
                    // An empty shared range gives "" without reading sharedBuffer, which may be
                    // null.
                    if (inputLength < 1) {
                        return (inputString = "");
                    }
                    inputString = new String(sharedBuffer, inputStart, inputLength);
                } else { // nope, not shared
                    final int segLen = segmentsLength;
                    final int currLen = currentSegmentLength;
                    if (segLen == 0) { // was within current buffer
                        inputString = (currLen != 0) ? new String(currentSegment, 0,
                                currLen) : "";
                    } else { // current segment and possible other segments
                        final StringBuilder buf = new StringBuilder(segLen + currLen);
                        // First stored segments
                        if (segments != null) {
                            // Archived segments are appended whole, so each must have been full
                            // when it was archived.
                            for (int i = 0, size = segments.size(); i < size; ++i) {
                                char[] curr = segments.get(i);
                                buf.append(curr, 0, curr.length);
                            }
                        }
                        // And finally, current segment:
                        buf.append(currentSegment, 0, currentSegmentLength);
                        inputString = buf.toString();
                    }
                }
            }
        }
        return inputString;
    }

    public char[] getCachedChars() {
        // Built once, then handed to every caller. Changes a caller makes show up in later reads
        // until the content changes.
        char[] result = this.cachedChars;
        if (result == null) {
            cachedChars = (result = buildCharArray());
        }
        return result;
    }

    /*
    /**********************************************************************
    /* Public API, other accessors
    /**********************************************************************
     */

    public char[] getCharArray() {
        // A shared buffer is returned whole: content starts at getSharedStart() and runs for
        // inputLength chars. For the current segment, only the first currentSegmentLength chars
        // are content.
        if (inputStart >= 0) {
            return sharedBuffer;
        }
        if (cachedChars != null) {
            return cachedChars;
        }
        if (inputString != null) {
            return (cachedChars = inputString.toCharArray());
        }
        // Nope; but does it fit in just one segment?
        if (!hasSegments) {
            return (currentSegment != null) ? currentSegment : EMPTY_CHARS;
        }
        // Nope, need to have/create a non-segmented array and return it
        return getCachedChars();
    }

    public int getCurrentSegmentLength() {
        return currentSegmentLength;
    }

    public final static char[] EMPTY_CHARS = new char[0];

    /*
    /**********************************************************************
    /* Public API, buffer management
    /**********************************************************************
     */

    public void reset() {
        // Keeps currentSegment for reuse; unlike releaseBuffers, nothing goes back to the
        // recycler.
        inputStart = -1; // indicates shared buffer not used
        currentSegmentLength = 0;
        inputLength = 0;

        inputString = null;
        sharedBuffer = null;
        // And then reset internal input buffers, if necessary:
        cachedChars = null;
        if (hasSegments) {
            clearSegments();
        }
    }

    /**
     * Called only when hasSegments is set, so segments is non-null. The list is emptied rather
     * than dropped, and the current length is zeroed too.
     */
    public final void clearSegments() {
        hasSegments = false;
        segments.clear();
        currentSegmentLength = segmentsLength = 0;
    }

    // Method called to make sure that buffer is not using shared input
    // buffer;
    // if it is, it will copy such contents to private buffer.
    public void ensureOwnedBuffer() {
        if (inputStart >= 0) {
            // Leaves room for 16 more chars beyond the copied content.
            copyToOwnBuffer(16);
        }
    }

    /**
     * Method called to initiate a separate buffer in case 'append()' is called
     * on this instance, and a shard input buffer may exist.
     *
     * @param minExtraCapacity Resulting buffer will be created to contain all contents
     *                         of shared buffer, plus at least that much free capacity
     */
    public final void copyToOwnBuffer(int minExtraCapacity) {
        // Shared-mode fields are read and cleared first, so afterwards inputStart is -1 and the
        // shared array is no longer referenced.
        int len = inputLength;
        inputLength = 0;
        final char[] buf = sharedBuffer;
        sharedBuffer = null;
        final int start = inputStart;
        inputStart = -1;

        final int needed = len + minExtraCapacity;
        // The existing segment is reused when it is large enough. E.g. 20 shared chars plus 16
        // extra need 36, which a 500-char segment already holds.
        if (currentSegment == null || needed > currentSegment.length) {
            currentSegment = allocBuffer(needed);
        }
        // Skipped when empty, so a null sharedBuffer with zero length is never read.
        if (len > 0) {
            System.arraycopy(buf, start, currentSegment, 0, len);
        }
        segmentsLength = 0;
        currentSegmentLength = len;
    }

    /**
     * Method that should be called to release all buffers that are currently
     * managed.
     */
    public void releaseBuffers() {
        // inputString is left as is, so a String built earlier still reads back after release.
        inputStart = -1; // indicates shared buffer not used
        currentSegmentLength = 0;
        inputLength = 0;

        sharedBuffer = null;
        // And then reset internal input buffers, if necessary:
        cachedChars = null;
        if (hasSegments) {
            clearSegments();
        }
        // currentSegment is null after this. clearAndGetSegment, getCurrentSegment and the set
        // methods allocate again, but the append methods expect a segment to exist.
        if (pool != null && currentSegment != null) {
            char[] buf = currentSegment;
            currentSegment = null;
            pool.releaseCharBuffer(2, buf);
        }
    }

    /*
    /**********************************************************************
    /* Public API, content access
    /**********************************************************************
     */

    /**
     * @return True if a shared input buffer is in use, the contents are cached
     * as a char array, or no String has been built yet.
     */
    public boolean hasDirectStorage() {
        return inputStart >= 0 || cachedChars != null || inputString == null;
    }

    /**
     * @return Start offset within the shared buffer if one is in use,
     * otherwise 0.
     */
    public int getSharedStart() {
        return (inputStart >= 0) ? inputStart : 0;
    }

    /**
     * Method that can be used to access actual content buffer as segments, if
     * (and only if) no shared buffer is used.
     */
    public char[] peekCurrentSegment() {
        // May be null; only its first currentSegmentLength chars are content.
        return currentSegment;
    }

    /**
     * Always returns a new array, except for empty content, which gets the shared EMPTY_CHARS.
     */
    public final char[] buildCharArray() {
        if (inputString != null) { // shared real string (or externally set)?
            return inputString.toCharArray();
        }
        if (inputStart >= 0) { // or shared subset of char array
            final int len = inputLength;
            if (len < 1) {
                return EMPTY_CHARS;
            }
            if (inputStart == 0) {
                return Arrays.copyOf(sharedBuffer, len);
            }
            // E.g. inputStart 5 with length 3 copies chars 5..7.
            return Arrays.copyOfRange(sharedBuffer, inputStart, len + inputStart);
        }

        // Or, if nothing in segments either:
        final int size = size();
        if (size < 1) {
            return EMPTY_CHARS;
        }
        int offset = 0;
        final char[] result = allocChars(size);
        // Archived segments are full, so each one is copied at its whole length.
        if (segments != null) { // also has at least one segment
            for (int i = 0, m = segments.size(); i < m; ++i) {
                char[] curr = segments.get(i);
                final int amount = curr.length;

                System.arraycopy(curr, 0, result, offset, amount);
                offset += amount;
            }
        }
        System.arraycopy(currentSegment, 0, result, offset,
                currentSegmentLength);

        return result;
    }

    /**
     * Archives the current segment and starts a new, larger one (between
     * {@link #MIN_SEGMENT_LENGTH} and {@link #MAX_SEGMENT_LENGTH} characters),
     * which is returned.
     */
    public char[] moveToNewSegment() {
        // The current segment is archived at its full length without checking how much was
        // written, so callers must fill it first.
        if (segments == null) {
            segments = new ArrayList<char[]>();
        }
        hasSegments = true;
        segments.add(currentSegment);
        int oldLen = currentSegment.length;
        segmentsLength += oldLen;
        currentSegmentLength = 0;
        // Let's grow segments by 50%
        int newLen = oldLen + (oldLen >> 1);
        // Grows by half, then clamps: 200 becomes 500, 1000 becomes 1500, 50000 becomes 65536.
        if (newLen < MIN_SEGMENT_LENGTH) {
            newLen = MIN_SEGMENT_LENGTH;
        } else if (newLen > MAX_SEGMENT_LENGTH) {
            newLen = MAX_SEGMENT_LENGTH;
        }
        return (currentSegment = allocChars(newLen));
    }

    /**
     * Method called to clear out any content text buffer may have, and
     * initializes buffer to use non-shared data.
     */
    public char[] clearAndGetSegment() {
        inputStart = -1; // indicates shared buffer not used
        currentSegmentLength = 0;
        inputLength = 0;

        inputString = null;
        sharedBuffer = null;
        // And then reset internal input buffers, if necessary:
        cachedChars = null;
        if (hasSegments) {
            clearSegments();
        }
        // The old array comes back with stale chars; only the first currentSegmentLength chars
        // (now 0) count.
        char[] curr = currentSegment;
        if (curr == null) {
            currentSegment = curr = allocBuffer(0);
        }
        return curr;
    }

    /**
     * Accessor for getting a reference to the current segment buffer, to which
     * at least one more character can be added.
     */
    public char[] getCurrentSegment() {
        // Since the intention of the caller is to directly add stuff into
        // buffers,
        // we should NOT have anything in shared buffer... ie. may need to copy
        if (inputStart >= 0) {
            // Copying out of the shared range leaves room for at least one more char.
            copyToOwnBuffer(1);
        } else {
            // But otherwise, need to ensure we can add at least one more
            // character
            char[] curr = currentSegment;
            if (curr == null) {
                // Without a recycler this is at least MIN_SEGMENT_LENGTH chars.
                currentSegment = allocBuffer(0);
            } else if (currentSegmentLength >= curr.length) {
                // Plus, we may also need to expand
                archiveSegment(1);
            }
        }
        return currentSegment;
    }

    /**
     * Makes sure the current segment can hold at least the given number of
     * characters, copying it into a larger array if needed.
     */
    public char[] ensureCapacity(int minLength) {
        char[] curr = currentSegment;
        // currentSegment must be non-null. It grows to exactly minLength and keeps its existing
        // chars; no segment is archived.
        if (curr.length >= minLength) {
            return curr;
        }
        curr = Arrays.copyOf(curr, minLength);
        currentSegment = curr;
        return curr;
    }

    /**
     * Grows the current segment in place, by 50%, or by 25% if that would
     * exceed {@link #MAX_SEGMENT_LENGTH}.
     */
    public char[] expandCurrentSegment() {
        final char[] curr = currentSegment;
        final int len = curr.length;
        // E.g. 1000 becomes 1500, while 50000 would reach 75000 and gets 62500 instead. The result
        // can still exceed MAX_SEGMENT_LENGTH: 60000 becomes 75000.
        int newLen = len + (len >> 1);
        if (newLen > MAX_SEGMENT_LENGTH) {
            newLen = len + (len >> 2);
        }
        return (currentSegment = Arrays.copyOf(curr, newLen));
    }

    /**
     * Called when the currently active segment is filled up: archives it and
     * allocates a new current segment, grown by 50% but kept between
     * {@link #MIN_SEGMENT_LENGTH} and {@link #MAX_SEGMENT_LENGTH}.
     */
    public final void archiveSegment(int minLength) {
        // The new segment may be shorter than what is still to be written, so appending callers
        // loop until everything is placed.
        if (segments == null) {
            segments = new ArrayList<char[]>();
        }
        final char[] oldSeg = currentSegment;
        hasSegments = true;
        segments.add(oldSeg);
        segmentsLength += oldSeg.length;
        currentSegmentLength = 0;
        int oldLen = oldSeg.length;
        // Let's grow by 50%
        int newLen = oldLen + (oldLen >> 1);
        // Same clamp as moveToNewSegment: 400 grows to 600, 60000 to 65536.
        if (newLen < MIN_SEGMENT_LENGTH) {
            newLen = MIN_SEGMENT_LENGTH;
        } else if (newLen > MAX_SEGMENT_LENGTH) {
            newLen = MAX_SEGMENT_LENGTH;
        }
        currentSegment = allocChars(newLen);
    }

    /*
    /**********************************************************************
    /* Public API, mutators
    /**********************************************************************
     */

    public void setSingleChar(char ch) {
        inputStart = -1; // indicates shared buffer not used
        inputLength = 0;
        inputString = null;
        cachedChars = null;
        if (hasSegments) {
            clearSegments();
        } else if (currentSegment == null) {
            currentSegment = allocBuffer(1);
        }
        currentSegment[0] = ch;
        segmentsLength = 0;
        currentSegmentLength = 1;
    }

    // Method called to indicate that a section of input document is available
    // in input buffer for shared access.
    public void setSharedBuffer(final char[] buffer, int offset, final int len) {
        // Let's first clear out other buffers to avoid leakage...
        inputString = null;
        cachedChars = null;

        // The array is referenced, not copied, and must stay unchanged while inputStart is
        // non-negative. Any append copies it out first.
        sharedBuffer = buffer;
        inputStart = offset;
        inputLength = len;
        if (hasSegments) {
            clearSegments();
        }
    }

    /**
     * Appends a range of the given String, starting new segments as needed.
     */
    public void appendString(final String str, int offset, final int len) {
        // Can't append to shared buf:
        if (inputStart >= 0) {
            // Copying out with len chars of spare room lets the whole string fit without a new
            // segment.
            copyToOwnBuffer(len);
        }

        // But do we have room in the current segment?
        inputString = null;
        cachedChars = null;

        char[] curr = currentSegment;
        // Free room in the current segment. E.g. a 500-char segment with 480 used and len 50: 20
        // chars go here and 30 into a new 750-char segment.
        final int max = curr.length - currentSegmentLength;
        if (max >= len) { // yes, fits in just fine
            str.getChars(offset, offset + len, curr, currentSegmentLength);
            currentSegmentLength += len;
            return;
        }
        // No, no room for all
        int amount = len;
        if (max > 0) { // but at least some
            str.getChars(offset, offset + max, curr, currentSegmentLength);
            offset += max;
            amount -= max;
        }
        // The rest goes into new segments
        do {
            // Each pass fills a new segment up to its size, so longer strings take several passes.
            archiveSegment(amount);
            curr = currentSegment;
            final int toCopy = Math.min(curr.length, amount);
            str.getChars(offset, offset + toCopy, curr, 0);
            currentSegmentLength += toCopy;
            offset += toCopy;
            amount -= toCopy;
        } while (amount > 0);
    }

    public void append(char c) {
        // Can't append to shared buf:
        if (inputStart >= 0) {
            copyToOwnBuffer(16);
        }
        // But do we have room in the current segment?
        inputString = null;
        cachedChars = null;

        char[] curr = currentSegment;
        // A full segment is archived and the new one is empty, so the write below fits.
        if (currentSegmentLength >= curr.length) {
            archiveSegment(1);
            curr = currentSegment;
        }
        curr[currentSegmentLength++] = c;
    }

    public void appendChars(final char[] buf, int offset, final int len) {
        // Can't append to shared buf:
        if (inputStart >= 0) {
            copyToOwnBuffer(len);
        }

        // But do we have room in the current segment?
        inputString = null;
        cachedChars = null;

        char[] curr = currentSegment;
        final int max = curr.length - currentSegmentLength;
        if (max >= len) { // yes, fits in just fine
            System.arraycopy(buf, offset, curr, currentSegmentLength, len);
            currentSegmentLength += len;
            return;
        }
        // No, no room for all
        int amount = len;
        if (max > 0) { // but at least some
            System.arraycopy(buf, offset, curr, currentSegmentLength, max);
            offset += max;
            amount -= max;
        }
        // The rest goes into new segments
        do {
            archiveSegment(amount);
            char[] next = currentSegment;
            final int toCopy = Math.min(next.length, amount);
            System.arraycopy(buf, offset, next, 0, toCopy);
            currentSegmentLength += toCopy;
            offset += toCopy;
            amount -= toCopy;
        } while (amount > 0);
    }

    public String finishString(int length) {
        // For callers that wrote directly into the array from getCurrentSegment and then report
        // the used length. Without archived segments, the String comes from the current segment
        // alone.
        this.currentSegmentLength = length;
        if (segmentsLength > 0) {
            return contentsAsString();
        }
        final String oldString;
        if (length == 0) {
            oldString = "";
        } else {
            oldString = new String(currentSegment, 0, length);
        }
        inputString = oldString;
        return oldString;
    }

    public void setCurrentSegmentLength(int length) {
        currentSegmentLength = length;
    }

    public void setFromChars(final char[] buf, int offset, final int len) {
        // Let's first clear out other buffers to avoid leakage...
        sharedBuffer = null;
        inputStart = -1; // indicates shared buffer not used
        inputLength = 0;

        inputString = null;
        cachedChars = null;

        if (hasSegments) {
            clearSegments();
        } else if (currentSegment == null) {
            // Sized for len so the append below fits in one segment when allocation happens here.
            // A kept segment may be smaller; the rest then spills into new segments.
            currentSegment = allocBuffer(len);
        }
        segmentsLength = 0;
        currentSegmentLength = 0;
        appendChars(buf, offset, len);
    }

    public void setFromStringRange(final String str, int offset, final int len) {
        // Let's first clear out other buffers to avoid leakage...
        sharedBuffer = null;
        inputStart = -1; // indicates shared buffer not used
        inputLength = 0;

        inputString = null;
        cachedChars = null;

        if (hasSegments) {
            clearSegments();
        } else if (currentSegment == null) {
            currentSegment = allocBuffer(len);
        }
        segmentsLength = 0;
        currentSegmentLength = 0;
        appendString(str, offset, len);
    }

    public int getIntValue(boolean negate) {
        // Ok: do we have an array? Then
        if (inputStart >= 0) {
            // negate skips the first char, which is expected to be the sign. The digits must lie
            // wholly in the shared range or in the current segment, since archived segments are
            // not read. If inputStart is set but there is no sharedBuffer, the current segment is
            // parsed.
            if (sharedBuffer != null) {
                if (negate) {
                    return -NumberInput.parseInt(sharedBuffer, inputStart + 1, inputLength - 1);
                }
                return NumberInput.parseInt(sharedBuffer, inputStart, inputLength);
            }
        }
        if (negate) {
            return -NumberInput.parseInt(currentSegment, 1, currentSegmentLength - 1);
        }
        return NumberInput.parseInt(currentSegment, 0, currentSegmentLength);
    }

    public long getLongValue(boolean negate) {
        // Shared input buffer first, if in use
        if (inputStart >= 0) {
            // Same rules as getIntValue.
            if (sharedBuffer != null) {
                if (negate) {
                    return -NumberInput.parseLong(sharedBuffer, inputStart + 1, inputLength - 1);
                }
                return NumberInput.parseLong(sharedBuffer, inputStart, inputLength);
            }
        }
        if (negate) {
            return -NumberInput.parseLong(currentSegment, 1, currentSegmentLength - 1);
        }
        return NumberInput.parseLong(currentSegment, 0, currentSegmentLength);
    }

    /**
     * Returns the number of chars written. Sources are tried in order: cached array, String,
     * shared range, segments.
     */
    public int writeTo(Writer out) throws IOException {
        // Most likely, already have data in char[] form:
        if (cachedChars != null) {
            out.write(cachedChars);
            return cachedChars.length;
        }
        if (inputString != null) {
            out.write(inputString); // let Writer optimize
            return inputString.length();
        }
        if (inputStart >= 0) { // more efficient to just send directly
            final int len = inputLength;
            if (len > 0) { // only to be safe
                out.write(sharedBuffer, inputStart, len);
            }
            return len;
        }
        // Archived segments first (if there are any)
        int total = 0;
        if (segments != null) {
            for (int i = 0, size = segments.size(); i < size; ++i) {
                char[] curr = segments.get(i);
                int currLen = curr.length;
                // Archived segments are written at full length, matching size().
                total += currLen;
                out.write(curr, 0, currLen);
            }
        }
        // And finally, current segment:
        int last = currentSegmentLength;
        if (last > 0) {
            total += last;
            out.write(currentSegment, 0, last);
        }
        return total;
    }
}
