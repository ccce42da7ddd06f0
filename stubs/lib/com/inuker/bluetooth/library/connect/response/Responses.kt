// Stand-in for BluetoothKit's answers (com.inuker.bluetooth.library, not served); code 0 is success, -1 failure.
// BluetoothClient calls them on the main thread.
package com.inuker.bluetooth.library.connect.response

import com.inuker.bluetooth.library.model.BleGattProfile
import java.util.UUID

interface BleConnectResponse {
    fun onResponse(code: Int, profile: BleGattProfile?)
}

interface BleNotifyResponse {
    fun onNotify(service: UUID, character: UUID, value: ByteArray)
    fun onResponse(code: Int)
}

interface BleReadResponse {
    fun onResponse(code: Int, data: ByteArray?)
}

interface BleWriteResponse {
    fun onResponse(code: Int)
}
