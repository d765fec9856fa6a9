/*
 * Finds a BLE device's name from a ScanResult by trying the system-reported device name, then the
 * ScanRecord's own parsed name, then its own walk over the raw advertisement bytes. Names taken
 * from the record pass through stripTrailingNull, and failures give null rather than an exception.
 */
package com.android.mltcode.paycertificationapi;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

public class BleScanNameParser {
    /**
     * Encodes with the platform default charset, drops one final zero byte if present, and decodes
     * again. For example, "Band\0" gives five bytes; the last one is 0, so four are copied and
     * "Band" is returned. Null or empty input returns null, and so does any exception.
     */
    public static String stripTrailingNull(String deviceName) {

        if (!TextUtils.isEmpty(deviceName)) {
            try {
                final byte[] origByteName = deviceName.getBytes();
                final int origByteNameLen = origByteName.length;
                final boolean hasTrailingNull = origByteName[origByteNameLen - 1] == 0;
                final int newLen = hasTrailingNull ? origByteNameLen - 1 : origByteNameLen;
                final byte[] newByteName = new byte[newLen];
                System.arraycopy(origByteName, 0, newByteName, 0, newLen);
                return new String(newByteName);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return null;
    }

    public static String parseLocalName(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        try {
            String localName = null;
            int currentPos = 0;
            // Each advertising structure is one length byte, one type byte and then length-1 data
            // bytes. A zero length byte ends the walk early.
            while (currentPos < scanRecord.length) {
                final int length = scanRecord[currentPos++] & 0xFF;
                if (length == 0) {
                    break;
                }

                final int dataLength = length - 1;
                final int fieldName = scanRecord[currentPos++] & 0xFF;

                // Type 0x08 is a shortened local name and 0x09 a complete one, and a later match
                // overwrites an earlier one. For example, with [5, 0x09, 'A', 'B', 'C', 'D', 0]
                // the data length is 4 and the name is "ABCD". The next length byte is 0, so the
                // loop stops.
                if (fieldName == 0x08 || fieldName == 0x09) {
                    localName = new String(copyOfRange(scanRecord, currentPos, dataLength));
                }
                currentPos += dataLength;
            }
            return localName;
        } catch (Exception e) {
            e.printStackTrace();

            final String header = "TAG";
            final String errMsg = "unable to parse scan record: " + Arrays.toString(scanRecord);

            Log.e(header, errMsg);
        }
        return null;
    }

    /**
     * The third argument is a count, not an end index as in Arrays.copyOfRange. System.arraycopy
     * throws if from + length passes the end of the array.
     */
    public static byte[] copyOfRange(byte[] original, int from, int length) {
        byte[] newRange = new byte[length];
        System.arraycopy(original, from, newRange, 0, length);
        return newRange;
    }

    public static String getDeviceName(ScanResult result) {

        if (result == null) {
            return null;
        }

        String name = null;
        // getName can throw SecurityException; it is swallowed so that the scan-record fallbacks
        // below still run.
        try {
            name = result.getDevice() != null ? result.getDevice().getName() : null;
        } catch (SecurityException ignored) {
        }

        ScanRecord scanRecord = result.getScanRecord();

        if (TextUtils.isEmpty(name) && scanRecord != null) {
            name = stripTrailingNull(scanRecord.getDeviceName());
        }

        if (TextUtils.isEmpty(name) && scanRecord != null) {
            final byte[] scanRecordBytes = scanRecord.getBytes();
            name = stripTrailingNull(parseLocalName(scanRecordBytes));
        }
        return name;
    }
}
