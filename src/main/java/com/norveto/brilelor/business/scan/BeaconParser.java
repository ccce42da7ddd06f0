/*
 * Splits a raw BLE advertisement record into typed items and keeps two results: whether the flags
 * item's first byte is exactly 0x06, and the bytes of the last item of type 0xff.
 */
package com.norveto.brilelor.business.scan;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;

public class BeaconParser {

    /**
     * Public and non-final, so changing either value alters every later parse.
     */
    public static int flagType = 0x01;
    public static int dataType = 0xff;

    public static BeaconData parse(byte[] scanRecord) {
        Beacon beacon = new Beacon(scanRecord);
        BeaconData beaconData = new BeaconData();

        for (BeaconItem beaconItem : beacon.mItems) {
            if (beaconItem.type == flagType) {
                byte[] payload = beaconItem.bytes;
                if (payload != null && payload.length > 0) {
                    beaconData.connectable = payload[0] == 0x06;
                }
            }
            if (beaconItem.type == dataType){
                // A later 0xff item overwrites an earlier one; with none, the empty default array
                // remains.
                beaconData.payload = beaconItem.bytes;
            }
        }

        return beaconData;
    }

    public static class BeaconData {
        public byte[] payload = new byte[0];
        public boolean connectable = false;
    }
}
