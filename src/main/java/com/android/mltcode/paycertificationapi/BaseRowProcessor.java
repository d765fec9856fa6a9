/*
 * Keeps every row passed to rowProcessed in a public list and captures the header names when
 * processing starts, so callers can read both after a parse ends.
 */
package com.android.mltcode.paycertificationapi;

import com.univocity.parsers.common.processor.RowPlacement;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRowProcessor extends AbstractRowProcessor {
    public final List<Row> rows = new ArrayList<Row>();
    public String[] headers;

    public BaseRowProcessor(ParserSettings parserSettings) {
        super(parserSettings);
    }

    public BaseRowProcessor(RowPlacement rowPlacement, ParserSettings parserSettings) {
        super(rowPlacement, parserSettings);
    }

    @Override
    public void processStarted(ParseContext parseContext) {
        // Headers are read from the context before the superclass sees it.
        headers = parseContext.headers();
        super.processStarted(parseContext);
    }

    @Override
    public void rowProcessed(Row row, ParseContext parseContext) {
        // The list is never cleared here, so rows from successive parses pile up.
        rows.add(row);
    }

    public String[] getHeaders() {
        return headers;
    }

    public List<Row> getRows() {
        return rows;
    }
}
