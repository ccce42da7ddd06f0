/*
 * What GattProfileHandler hands the connection for each characteristic it finds.
 */
package com.norveto.brilelor.business.ble.connect;

import java.util.UUID;

public interface BleCommandSender {
    void onCharacteristicWritable(UUID serviceUuid, UUID characteristicUuid);

    void onNotifyDisabled(UUID serviceUuid, UUID characteristicUuid);

    void enableNotify(UUID serviceUuid, UUID characteristicUuid);

    void readBattery(UUID serviceUuid, UUID characteristicUuid);
}
