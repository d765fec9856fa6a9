/*
 * Converts each parsed row into an object of type T and passes non-null results to the subclass's
 * onRow callback.
 */
package com.android.mltcode.paycertificationapi;

public abstract class TypedDeserializer<T> extends RowConverter<T> implements HeaderProvider {
    public abstract void onRow(T t, ParseContext parseContext);

    @Override
    public void visitEnd(ParseContext parseContext) {
    }

    public TypedDeserializer(Class<T> cls) {
        super(cls);
    }

    @Override
    public void visitStart(ParseContext parseContext) {
        // Calls the parent's reset at the start of every parse.
        super.reset();
    }

    // Converts the row and passes it on only when conversion yields a value.
    @Override
    public final void processRow(String[] strArr, ParseContext parseContext) {
        T value = (T) convertRow(strArr, parseContext);
        // A null conversion result is skipped, so onRow never receives null.
        if (value != null) {
            onRow(value, parseContext);
        }
    }
}
