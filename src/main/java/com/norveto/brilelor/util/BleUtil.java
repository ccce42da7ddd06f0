/*
 * Reads the local name and the 16-bit service UUIDs out of a raw advertisement record.
 */
package com.norveto.brilelor.util;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;
import com.norveto.brilelor.business.ble.scan.AdvertisedData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleUtil {

    /**
     * This returns null only for a null record. Otherwise the UUID list may be empty, and the name
     * stays null when no name item appears.
     */
    public static AdvertisedData parseAdertisedData(byte[] scanRecord) {
        if (scanRecord == null) return null;
        List<UUID> uuids = new ArrayList<>();
        String name = null;
        for (BeaconItem item : new Beacon(scanRecord).mItems) {
            if (item.type == 0x02 || item.type == 0x03) {
                for (int j = 0; j + 1 < item.bytes.length; j += 2) {
                    // AD types 0x02 and 0x03 hold 16-bit UUIDs in little-endian pairs, so bytes 0D
                    // 18 give 0x180D. An odd trailing byte is skipped.
                    int uuid16 = (item.bytes[j] & 0xff) | (item.bytes[j + 1] & 0xff) << 8;
                    uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", uuid16)));
                }
            } else if (item.type == 0x08 || item.type == 0x09) {
                // When the record has several name items (types 0x08 or 0x09), the last one wins.
                name = new String(item.bytes, StandardCharsets.UTF_8).trim();
            }
        }
        return new AdvertisedData(uuids, name);
    }
}
