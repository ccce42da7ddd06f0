/*
 * Decides which scales may be connected and walks a connected scale's GATT services: the scale service's write
 * characteristic carries commands, its notify characteristic the data frames, and the battery service's level is read.
 */
package com.norveto.brilelor.business.ble.connect;

import android.bluetooth.BluetoothGattCharacteristic;

import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.norveto.brilelor.business.ble.BleOptions;
import com.norveto.brilelor.vo.BrileLorDefine;
import com.norveto.brilelor.vo.PPDeviceModel;

import java.util.UUID;

/**
 * A stateless helper whose members are all static. canConnect filters devices, and the handle
 * methods walk a discovered profile and send each matching characteristic to a BleCommandSender.
 */
public class GattProfileHandler {
    /**
     * SCALE_SERVICE and BMDJ_SERVICE are the two service UUIDs the handle methods match.
     * BATTERY_SERVICE and BATTERY_LEVEL are the standard Bluetooth Battery Service and Battery
     * Level characteristic.
     */
    public static final UUID SCALE_SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID BMDJ_SERVICE = UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /** A scale that accepts connections and is not a broadcast-only type (CA). */
    public static boolean canConnect(PPDeviceModel deviceModel, BleOptions options) {
        // A null device or null options gives false instead of throwing; the device must also be
        // flagged connectable and must not be of type CA.
        return deviceModel != null && options != null && deviceModel.deviceConnectAbled
                && deviceModel.deviceType != BrileLorDefine.PPDeviceType.PPDeviceTypeCA;
    }

    /**
     * This and handleBmdjProfile differ only in which scale service they match; battery handling
     * is the same in both.
     */
    public static void handleProfile(BleGattProfile profile, BleCommandSender sender) {
        handle(profile, sender, SCALE_SERVICE);
    }

    public static void handleBmdjProfile(BleGattProfile profile, BleCommandSender sender) {
        handle(profile, sender, BMDJ_SERVICE);
    }

    private static void handle(BleGattProfile profile, BleCommandSender sender, UUID scaleService) {
        // A null profile is ignored, so no sender callback fires.
        if (profile == null) return;
        for (BleGattService service : profile.getServices()) {
            for (BleGattCharacter character : service.getCharacters()) {
                int property = character.getProperty();
                // Callbacks follow the profile's order, once per characteristic. One that is both
                // writable and notifying gets onCharacteristicWritable first, then enableNotify.
                if (service.getUUID().equals(scaleService)) {
                    // Either write type counts, so a characteristic that supports only
                    // write-without-response is still reported as writable.
                    if ((property & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        sender.onCharacteristicWritable(service.getUUID(), character.getUuid());
                    }
                    if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        sender.enableNotify(service.getUUID(), character.getUuid());
                    }
                } else if (service.getUUID().equals(BATTERY_SERVICE) && character.getUuid().equals(BATTERY_LEVEL)) {
                    sender.readBattery(service.getUUID(), character.getUuid());
                }
            }
        }
    }
}
