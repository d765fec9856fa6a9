/*
 * Mutable JSON read context forming a chain through _parent, tracking the current field name, the
 * current value and an index. The root starts at type 0 and index -1. Child array and object
 * contexts bump the creating context's index, then start their own index at -1. Copy constructors
 * turn any ContextView into a ReadContext that takes the given node's place in the chain.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.io.ContentReference;

public class ReadContext extends ContextView {
    public final ContextView _parent;

    public String _currentName;

    public Object _currentValue;

    public final JsonLocation location;

    /**
     * This constructor reads parent.location, so parent must not be null; null-parent roots come
     * from the no-argument constructor.
     */
    public ReadContext(ReadContext parent, int type, int index) {
        super(type, index);
        _parent = parent;
        location = parent.location;
    }

    public ReadContext() {
        super(0, -1);
        _parent = null;
        location = JsonLocation.NA;
    }

    @Override
    public ContextView getParent() {
        return _parent;
    }

    @Override
    public String getCurrentName() {
        return _currentName;
    }

    /**
     * The copy takes over parentNode's own parent, name and value, so it replaces parentNode in
     * the chain rather than becoming its child.
     */
    public ReadContext(ContextView parentNode, JsonLocation locRef) {
        super(parentNode);
        _parent = parentNode.getParent();
        _currentName = parentNode.getCurrentName();
        _currentValue = parentNode.getCurrentValue();

        location = locRef;
    }

    @Deprecated
    public ReadContext(ContextView parentNode, Object rawRef) {
        // A raw object is wrapped with ContentReference.rawReference, while an existing
        // ContentReference is passed through unchanged.
        this(parentNode, (rawRef instanceof ContentReference)
                ? ((ContentReference) rawRef)
                : ContentReference.rawReference(rawRef));
    }

    public ReadContext(ContextView parentNode, ContentReference contentRef) {
        super(parentNode);
        _parent = parentNode.getParent();
        _currentName = parentNode.getCurrentName();
        _currentValue = parentNode.getCurrentValue();

        // A location is derived only when the source node is a LocatedContext; for any other node
        // it falls back to JsonLocation.NA.
        location = (parentNode instanceof LocatedContext)
                ? ((LocatedContext) parentNode).locationOf(contentRef) : JsonLocation.NA;
    }

    public static ReadContext createFrom(ContextView old) {
        // A null context yields a fresh root, and anything else is copied with an unknown content
        // reference.
        if (old == null) return new ReadContext();
        return new ReadContext(old, ContentReference.unknown());
    }

    /**
     * Returns the parent as a {@link ReadContext}, wrapping it if needed;
     * a new root context if there is no parent.
     *
     * @return Parent context of this context
     */
    public ReadContext asParentContext() {
        // A parent that is already a ReadContext is returned as the same instance; a parent of
        // another type is wrapped in a copy that reuses this context's location.
        if (_parent instanceof ReadContext) {
            return (ReadContext) _parent;
        }
        if (_parent == null) {
            return new ReadContext();
        }
        return new ReadContext(_parent, location);
    }

    @Override
    public void setCurrentValue(Object v) {
        _currentValue = v;
    }

    public ReadContext createChildArrayContext() {
        // The creating context's index advances first. For example, a root at -1 moves to 0 when
        // it creates its first child, while the new array child (type 1) starts at -1.
        ++_index;
        return new ReadContext(this, 1, -1);
    }

    public void setCurrentName(String name) throws JsonProcessingException {
        _currentName = name;
    }

    public void incrementIndex() {
        ++_index;
    }

    @Override
    public Object getCurrentValue() {
        return _currentValue;
    }

    @Override
    public boolean hasCurrentName() {
        return _currentName != null;
    }

    public ReadContext createChildObjectContext() {
        // This works the same way as the array case, except that the new child gets type 2.
        ++_index;
        return new ReadContext(this, 2, -1);
    }
}
