/*
 * Wraps a Jackson ObjectNode so it can be built from JSON through the JsonCreator constructor and
 * written back through getNode. Equality, hash and string form all come from the wrapped node.
 */
package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

@Deprecated
public class JsonObjectHolder
{
    public final ObjectNode _node;

    @JsonCreator
    public JsonObjectHolder(ObjectNode n) { _node = n; }
    
    /**
     * Builds a new node {"type":"any"} on every call, so callers can change it without affecting
     * each other.
     */
    public static ObjectNode createAnyType() {
        ObjectNode anyTypeNode = JsonNodeFactory.instance.objectNode();
        anyTypeNode.put("type", "any");
        return anyTypeNode;
    }

    @SerializedValue
    public ObjectNode getNode() { return _node; }

    /*
    /**********************************************************
    /* Methods
    /**********************************************************
     */
    
    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        // Uses instanceof, so a subclass instance with an equal node also compares equal.
        if (o instanceof JsonObjectHolder) {
            JsonObjectHolder other = (JsonObjectHolder) o;
            // Two holders with null nodes are equal, while hashCode and toString dereference _node
            // directly.
            if (_node == null) {
                return other._node == null;
            } else {
                return _node.equals(other._node);
            }
        }
        return false;
    }

    @Override
    public int hashCode() { return _node.hashCode(); }

    @Override
    public String toString() { return _node.toString(); }
}
