/*
 * Reads the local name and the 16-bit service UUIDs out of a raw advertisement record.
 */
package com.norveto.brilelor.util;

import com.norveto.brilelor.business.ble.scan.AdvertisedData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleUtil {

    public static AdvertisedData parseAdertisedData(byte[] scanRecord) {
        if (scanRecord == null) return null;
        List<UUID> uuids = new ArrayList<>();
        String name = null;
        int i = 0;
        while (i < scanRecord.length && scanRecord[i] > 0 && i + scanRecord[i] < scanRecord.length) {
            int length = scanRecord[i];
            int type = scanRecord[i + 1] & 0xff;
            if (type == 0x02 || type == 0x03) {
                for (int j = i + 2; j + 1 <= i + length; j += 2) {
                    int uuid16 = (scanRecord[j] & 0xff) | (scanRecord[j + 1] & 0xff) << 8;
                    uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                }
            } else if (type == 0x08 || type == 0x09) {
                name = new String(scanRecord, i + 2, length - 1, StandardCharsets.UTF_8).trim();
            }
            i += length + 1;
        }
        return new AdvertisedData(uuids, name);
    }
}
