/*
 * Flattens each MeasurementData message into string entries in the inherited dataCache, then
 * commits the cache once per message. Keys take the form messageName.fieldName with an optional
 * [units] suffix, so "record" with "heart_rate" in "bpm" gives "record.heart_rate[bpm]". Standard
 * fields and developer fields are written in separate passes, and developer keys add
 * ".developer.", the field number and the field name. Base-writer flags decide whether unknown
 * messages and fields are skipped, whether expanded fields are dropped, and whether older entries
 * for the same message are blanked first.
 */
package com.android.mltcode.paycertificationapi;

import com.garmin.fit.AAA;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;

public class ProtocolCacheWriter extends BaseMessageWriter implements MessageProcessor {
    public ProtocolCacheWriter(ByteArrayOutputStream out) {
        super(out);
    }
    /**
     * Expects every cache key to contain a dot, as the keys built by processMessage do, and
     * compares the text before the first dot with the message name.
     */
    public void removeEntriesFor(MeasurementData message) {
        final String globalMesgNumName = message.getMessageName();
        for (Iterator itr = dataCache.getKeys().iterator(); itr.hasNext(); ) {
            final String name = (String) itr.next();
            final String itrGlobalMesgNumName = name.substring(0, name.indexOf("."));
            if (itrGlobalMesgNumName.equals(globalMesgNumName)) {
                // change the values, rather than removing the keys
                dataCache.put(name, "");
            }
        }
    }
    public void setMaxSize(int maxSize) {
        dataCache.setMaxSize(maxSize);
    }
    @Override
    public void processMessage(MeasurementData message) {
        // ignore unknown unless ignore is false
        if (message.getMessageName().equals("unknown") && hideUnknownData) {
            return;
        }
        // This changes the caller's message before its fields are read, so the removed expanded
        // fields produce no entries.
        if (removeExpanded) {
            message.removeExpandedFields();
        }
        if (clearPreviousEntries) {
            removeEntriesFor(message);
        }
        // process the standard fields
        for (Iterator itr = message.getFields().iterator(); itr.hasNext(); ) {
            final AAA field = (AAA) itr.next();
            // ignore unknown unless ignore is false
            if (hideUnknownData && field.getName().equals("unknown")) {
                continue;
            }
            // The active sub-field index chooses the name and units used in the key, so one field
            // can be keyed differently from one message to the next.
            int subFieldIndex = message.getActiveSubFieldIndex(field.XALo());
            String value = formatValue(field, subFieldIndex);
            String key = message.getMessageName() + "." + field.AoXXo(subFieldIndex);
            String units = formatUnits(field.LALL(subFieldIndex), field.Xoo8XI().name());
            if (!units.isEmpty()) {
                key += "[" + units + "]";
            }
            dataCache.put(key, value);
        }
        // process the developer fields
        for (Iterator itr = message.getDeveloperFields().iterator(); itr.hasNext(); ) {
            final MesgBuilder field = (MesgBuilder) itr.next();
            // ignore unknown unless ignore is false
            if (field.isDefined() || !hideUnknownData) {
                // Developer fields are formatted with a fixed sub-field index of 65535 instead of
                // one looked up from the message.
                String value = formatValue(field, 65535);
                String key = message.getMessageName() + ".developer." + (int) field.getNum() + "." + field.getName();
                String units = formatDeveloperUnits(field.getUnits());
                // Developer units may be null, unlike the standard-field units above, so they are
                // tested for null before isEmpty.
                if ((units != null) && !units.isEmpty()) {
                    key += "[" + units + "]";
                }
                dataCache.put(key, value);
            }
        }
        // commit runs after both passes for each processed message, and never when an unknown
        // message is skipped at the start.
        dataCache.commit();
    }
}
