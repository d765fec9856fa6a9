/*
 * Deserializer visitor that adds each parsed object to a list and copies the context's headers at
 * the end. The list is created fresh in visitStart, so reuse starts over and handleResult needs
 * visitStart first. Before any parse, getRows returns an empty list and getHeaders returns null.
 */
package com.android.mltcode.paycertificationapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RowCollector<T> extends TypedDeserializer<T> {

    public List<T> rows;
    public String[] headers;

    public RowCollector(Class<T> type) {
        super(type);
    }

    @Override
    public void visitStart(ParseContext context) {
        super.visitStart(context);
        rows = new ArrayList<>();
    }

    @Override
    public void handleResult(T object, ParseContext context) {
        rows.add(object);
    }

    @Override
    public void visitEnd(ParseContext context) {
        headers = context.getHeaders();
        super.visitEnd(context);
    }

    public List<T> getRows() {
        return rows == null ? Collections.<T>emptyList() : rows;
    }

    public String[] getHeaders() {
        return headers;
    }
}
