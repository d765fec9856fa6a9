package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link JsonParser} that exposes a sequence of {@link JsonParser}s as a single stream
 * of tokens, moving on to the next parser once the active one has no more tokens.
 */
public class JsonParserSequence extends DelegatingJsonParser
{
    /**
     * Parsers that the sequence contains
     */
    public final JsonParser[] parsers;

    /**
     * Set once from the constructor flag. When true, a parser whose A88XI() is true yields its
     * existing token before being advanced.
     */
    public final boolean eagerStructReturn;

    /**
     * Whether the next call to {@link #IAo8888oX()} returns the current token of the
     * active parser instead of advancing it.
     */
    public boolean needsCurrentToken;

    /**
     * Index of the next parser to activate, not the active one. The active parser is
     * parsers[parserIndex - 1]. It starts at 1 because parsers[0] is handed to super.
     */
    public int parserIndex;

    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    /**
     * @deprecated
     * Same as {@code JsonParserSequence(false, parsers)}.
     */
    @Deprecated
    public JsonParserSequence(JsonParser[] parsers) {
        this(false, parsers);
    }

    /**
     * @param eagerStruct Whether a parser that already has a current token exposes that
     *        token before being advanced
     * @param parsers Parsers to expose, in order; the first one becomes active
     */
    public JsonParserSequence(boolean eagerStruct, JsonParser[] parsers) {
        // An empty array throws ArrayIndexOutOfBoundsException here, so at least one parser is
        // required.
        super(parsers[0]);
        eagerStructReturn = eagerStruct;
        if (eagerStructReturn) {
            needsCurrentToken = delegate.A88XI();
        } else {
            needsCurrentToken = false;
        }
        this.parsers = parsers;
        parserIndex = 1;
    }

    @Deprecated
    public static JsonParserSequence concat(JsonParser first, JsonParser second) {
        return concatWithFlag(false, first, second);
    }

    /**
     * @param eagerStruct Whether a parser that already has a current token exposes that
     *        token before being advanced
     * @param p1 First parser in sequence to expose
     * @param p2 Second parser after {@code p1}
     */
    public static JsonParserSequence concatWithFlag(boolean eagerStruct,
            JsonParser p1, JsonParser p2)
    {
        boolean p1Seq = p1 instanceof JsonParserSequence;
        boolean p2Seq = p2 instanceof JsonParserSequence;

        // Nested sequences are flattened so that the result stays shallow
        if (!p1Seq && !p2Seq) { // the simple case: two simple segments
            return new JsonParserSequence(eagerStruct, new JsonParser[] { p1, p2 });
        }
        // Nested sequences contribute only their active and remaining parsers, so tokens they
        // already returned are not replayed.
        final List<JsonParser> p = new ArrayList<JsonParser>();
        if (p1Seq) {
            ((JsonParserSequence) p1).collectParsers(p);
        } else {
            p.add(p1);
        }
        if (p2Seq) {
            ((JsonParserSequence) p2).collectParsers(p);
        } else {
            p.add(p2);
        }
        return new JsonParserSequence(eagerStruct, p.toArray(new JsonParser[p.size()]));
    }
    
    /*
    /**********************************************************
    /* Public API, traversal, basic
    /**********************************************************
     */
    
    /**
     * Method that will locate next token, from currently active parser
     * (or next parser if current has no more tokens) and if necessary,
     * move to subsequent one.
     */
    @Override
    public JsonToken IAo8888oX() throws IOException
    {
        if (delegate == null) { // not initialized yet?
            return null;
        }
        // Returns the active parser's existing token once without advancing it. The flag is
        // cleared first so the next call advances.
        if (needsCurrentToken) {
            needsCurrentToken = false;
            return delegate.IXoXoAXII();
        }
        JsonToken t = delegate.IAo8888oX();
        if (t != null) {
            return t;
        }
        // The active parser is exhausted, so move on to the later ones.
        return nextFromParsers();
    }

    /**
     * Activates the next parser without reading a token from it. Returns false and leaves the
     * delegate unchanged when none is left.
     */
    public boolean switchToNextParser() {
        if (parserIndex < parsers.length) {
            delegate = parsers[parserIndex++];
            return true;
        }
        return false;
    }

    /**
     * Skips later parsers that yield no tokens and returns null once all are used up. With
     * eagerStructReturn, a parser whose A88XI() is true returns A8IAoLAIA() without being
     * advanced.
     */
    public JsonToken nextFromParsers() throws IOException {
        while (true) {
            if (parserIndex >= parsers.length) { // end of the road?
                return null;
            }
            delegate = parsers[parserIndex++];
            if (eagerStructReturn && delegate.A88XI()) {
                return delegate.A8IAoLAIA();
            }
            JsonToken token = delegate.IAo8888oX();
            if (token != null) {
                return token;
            }
        }
    }
    
    /*
    /**********************************************************
    /* Extended API
    /**********************************************************
     */
    
    /**
     * Accessor for finding number of contained {@link JsonParser} instances
     */
    public int parserCount() {
        return parsers.length;
    }

    @Override
    public void close() throws IOException {
        // Closes the active parser and every later one. Parsers before the active one are not
        // closed here.
        do {
            delegate.close();
        } while (switchToNextParser());
    }

    /**
     * Adds the active parser and the ones after it, flattening nested
     * {@link JsonParserSequence} instances (if any)
     *
     * @param all Container to add parsers in
     */
    public void collectParsers(List<JsonParser> all)
    {
        // Starts at parserIndex - 1 so the active parser is included.
        for (int i = parserIndex-1, len = parsers.length; i < len; ++i) {
            JsonParser p = parsers[i];
            if (p instanceof JsonParserSequence) {
                ((JsonParserSequence) p).collectParsers(all);
            } else {
                all.add(p);
            }
        }
    }

    /**
     * If the current token starts an object or an array, advances through the sequence
     * until the matching end token (or the end of all input); otherwise does nothing.
     */
    @Override
    public JsonParser ooo() throws IOException {
        // The start token comes from the active parser, but skipping uses this sequence's
        // IAo8888oX, so it can cross into later parsers.
        JsonToken t = delegate.IXoXoAXII();
        if (t == JsonToken.START_OBJECT || t == JsonToken.START_ARRAY) {
            int open = 1;
            while (true) {
                t = IAo8888oX();
                // Input ended before the matching end token; there is nothing more to skip.
                if (t == null) {
                    return this;
                }
                if (t.isStructStart()) {
                    ++open;
                } else if (t.isStructEnd()) {
                    if (--open == 0) {
                        return this;
                    }
                }
            }
        }
        return this;
    }
}
