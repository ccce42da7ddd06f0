// Stand-in for BluetoothKit's view of a device's GATT services (com.inuker.bluetooth.library, not served), read from
// the BluetoothGattService list that service discovery found.
package com.inuker.bluetooth.library.model

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import java.util.UUID

class BleGattProfile(services: List<BluetoothGattService>) {
    private val list = services.map { BleGattService(it) }

    fun getServices(): List<BleGattService> = list
}

class BleGattService(service: BluetoothGattService) {
    private val uuid: UUID = service.uuid
    private val characters = service.characteristics.map { BleGattCharacter(it) }

    fun getUUID(): UUID = uuid
    fun getCharacters(): List<BleGattCharacter> = characters
}

class BleGattCharacter(characteristic: BluetoothGattCharacteristic) {
    private val uuid: UUID = characteristic.uuid
    private val property = characteristic.properties

    fun getUuid(): UUID = uuid
    /** BluetoothGattCharacteristic.PROPERTY_* bits. */
    fun getProperty(): Int = property
}
