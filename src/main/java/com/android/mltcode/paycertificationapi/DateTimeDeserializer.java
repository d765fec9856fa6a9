package com.android.mltcode.paycertificationapi;

import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;
import java.time.DateTimeException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Parses {@link ZonedDateTime} keys written in ISO offset date-time format.
 */
public class DateTimeDeserializer extends AbstractKeyDeserializer
{
    public static final DateTimeDeserializer INSTANCE = new
            DateTimeDeserializer();

    /**
     * Only the ISO offset form with a numeric offset is accepted. A missing offset or a trailing
     * bracketed zone ID makes parse fail.
     */
    @Override
    public ZonedDateTime deserializeNonEmptyKey(String key, DeserializationContext context) throws IOException {
        try {
            return ZonedDateTime.parse(key, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        }
        catch (DateTimeException e) {
            // A parse failure goes through wrapException instead of escaping as a
            // DateTimeException.
            return (ZonedDateTime) wrapException(context, ZonedDateTime.class, e, key);
        }
    }
}
