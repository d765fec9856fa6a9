/*
 * Tracks where a JSON generator is in the output tree, one context per nesting level, and tells
 * the caller which separator the next name or value needs. A root context starts the chain;
 * startArray and startObject return a child, and closeAndGetParent walks back up. Each level keeps
 * one child instance and resets it on later start calls instead of allocating. An optional
 * DuplicateDetector, split per level with child(), rejects repeated field names.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;

public class WriteContext extends ContextView {

    /**
     * Status codes from writeFieldName and writeValue: which separator must precede the next
     * token, or which token is expected instead.
     */
    public static final int STATUS_OK_AS_IS = 0;
    public static final int STATUS_OK_AFTER_COMMA = 1;
    public static final int STATUS_OK_AFTER_COLON = 2;
    public static final int STATUS_OK_AFTER_SPACE = 3;
    public static final int STATUS_EXPECT_VALUE = 4;
    public static final int STATUS_EXPECT_NAME = 5;

    public final WriteContext parentContext;
    /**
     * Cached child reused by every start method; only one exists per level.
     */
    public WriteContext childContext;
    public String currentName;
    public DuplicateDetector dupDetector;
    public Object currentValue;
    /**
     * True after a field name until its value is written, which blocks a second name in a row.
     */
    public boolean nameWritten;

    public WriteContext(int type, WriteContext parent, DuplicateDetector dd) {
        this.type = type;
        parentContext = parent;
        dupDetector = dd;
        // Index -1 means no entry has been written yet; writeValue advances it.
        index = -1;
    }

    public WriteContext(int type, WriteContext parent, DuplicateDetector dd,
                           Object currValue) {
        this.type = type;
        parentContext = parent;
        dupDetector = dd;
        index = -1;
        currentValue = currValue;
    }

    /**
     * Also resets the duplicate detector, so a reused child does not report names seen in its
     * previous use.
     */
    public WriteContext reset(int type) {
        this.type = type;
        index = -1;
        currentName = null;
        nameWritten = false;
        currentValue = null;
        if (dupDetector != null) {
            dupDetector.reset();
        }
        return this;
    }

    public WriteContext resetWithValue(int type, Object currValue) {
        this.type = type;
        index = -1;
        currentName = null;
        nameWritten = false;
        currentValue = currValue;
        if (dupDetector != null) {
            dupDetector.reset();
        }
        return this;
    }

    @Deprecated
    public static WriteContext createRootUnchecked() {
        return createRoot(null);
    }

    public static WriteContext createRoot(DuplicateDetector dd) {
        // Type 0: root context
        return new WriteContext(0, null, dd);
    }

    @Override
    public final String getCurrentName() {
        return currentName;
    }


    @Override
    public final WriteContext getParent() {
        return parentContext;
    }


    @Override
    public boolean hasCurrentName() {
        return currentName != null;
    }

    /**
     * The returned context is the same object on each call, so one obtained earlier must not be
     * used after the next start call.
     */
    public WriteContext startArray() {
        WriteContext ctxt = childContext;
        if (ctxt == null) {
            // Type 1: array context
            childContext = ctxt = new WriteContext(1, this,
                    (dupDetector == null) ? null : dupDetector.child());
            return ctxt;
        }
        return ctxt.reset(1);
    }

    public WriteContext startArrayWithValue(Object currValue) {
        WriteContext ctxt = childContext;
        if (ctxt == null) {
            childContext = ctxt = new WriteContext(1, this,
                    (dupDetector == null) ? null : dupDetector.child(), currValue);
            return ctxt;
        }
        return ctxt.resetWithValue(1, currValue);
    }


    public WriteContext startObject() {
        WriteContext ctxt = childContext;
        if (ctxt == null) {
            // Type 2: object context
            childContext = ctxt = new WriteContext(2, this,
                    (dupDetector == null) ? null : dupDetector.child());
            return ctxt;
        }
        return ctxt.reset(2);
    }

    public WriteContext startObjectWithValue(Object currValue) {
        WriteContext ctxt = childContext;
        if (ctxt == null) {
            childContext = ctxt = new WriteContext(2, this,
                    (dupDetector == null) ? null : dupDetector.child(), currValue);
            return ctxt;
        }
        return ctxt.resetWithValue(2, currValue);
    }


    /**
     * Accepted only in an object with no name pending; index below zero means the first member, so
     * no comma. Otherwise STATUS_EXPECT_VALUE says a value is due.
     */
    public int writeFieldName(String name) throws JsonProcessingException {
        if ((type == 2) && !nameWritten) {
            nameWritten = true;
            currentName = name;

            if (dupDetector != null) {
                _checkDup(dupDetector, name);
            }

            return (index < 0) ? STATUS_OK_AS_IS : STATUS_OK_AFTER_COMMA;
        }

        return STATUS_EXPECT_VALUE;
    }


    /**
     * Example in an object: writeFieldName("a") at index -1 gives AS_IS, writeValue makes index 0
     * and asks for a colon, then writeFieldName("b") gives AFTER_COMMA.
     */
    public int writeValue() {
        // Most likely, object:
        if (type == 2) {
            if (!nameWritten) {
                return STATUS_EXPECT_NAME;
            }
            nameWritten = false;
            index++;
            return STATUS_OK_AFTER_COLON;
        }
        // Ok, array?
        if (type == 1) {
            // In an array the first value (index -1) needs nothing and later ones a comma.
            int ix = index;
            ++index;
            return (ix < 0) ? STATUS_OK_AS_IS : STATUS_OK_AFTER_COMMA;
        }
        // Nope, root context, bit different
        if (++index == 0) { // First entry, but of which type?
            return STATUS_OK_AS_IS;
        }
        return STATUS_OK_AFTER_SPACE;
    }


    @Override
    public void setCurrentValue(Object v) {
        currentValue = v;
    }


    /**
     * Clears only the current value; the cached child stays for the next start call.
     */
    public WriteContext closeAndGetParent() {
        currentValue = null;
        return parentContext;
    }

    /**
     * The exception carries the generator only when the detector's source is a JsonGenerator.
     */
    private final void _checkDup(DuplicateDetector dd, String name) throws JsonProcessingException {
        if (dd.isDuplicate(name)) {
            Object src = dd.getSource();
            throw new JsonGenerationException
                    ("Duplicate field '" + name + "'",
                            (src instanceof JsonGenerator) ? ((JsonGenerator) src) : null);
        }
    }

    @Override
    public Object getCurrentValue() {
        return currentValue;
    }


    /**
     * Replaces the detector on this level only; an existing cached child keeps the one it was
     * built with.
     */
    public WriteContext withDuplicateDetector(DuplicateDetector dups) {
        dupDetector = dups;
        return this;
    }

    public DuplicateDetector getDupDetector() {
        return dupDetector;
    }
}
