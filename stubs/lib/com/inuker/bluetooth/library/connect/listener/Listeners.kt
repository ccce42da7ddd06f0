// Stand-in for BluetoothKit's listeners (com.inuker.bluetooth.library, not served); BluetoothClient calls them on the
// main thread.
package com.inuker.bluetooth.library.connect.listener

/** The phone's Bluetooth switched on (true) or off (false). */
abstract class BluetoothStateListener {
    abstract fun onBluetoothStateChanged(openOrClosed: Boolean)
}

/** A device's link came up ([STATUS_CONNECTED] 16) or went down ([STATUS_DISCONNECTED] 32). */
abstract class BleConnectStatusListener {
    abstract fun onConnectStatusChanged(mac: String, status: Int)

    companion object {
        const val STATUS_CONNECTED = 0x10
        const val STATUS_DISCONNECTED = 0x20
    }
}
