// Stand-in for BluetoothKit's helpers (com.inuker.bluetooth.library, not served): hex text of bytes, the phone's
// Bluetooth switch through Android's BluetoothAdapter, and the library's log switch.
package com.inuker.bluetooth.library.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.util.Log

object ByteUtils {
    /** Upper-case hex without separators ("CF0A1B..."); empty for null. */
    @JvmStatic
    fun byteToString(bytes: ByteArray?): String = bytes?.joinToString("") { "%02X".format(it) } ?: ""
}

@SuppressLint("MissingPermission")
object BluetoothUtils {
    @JvmStatic
    fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    /** Asks the adapter to switch on; the state change arrives as BluetoothAdapter.ACTION_STATE_CHANGED. */
    @JvmStatic
    fun openBluetooth(): Boolean = BluetoothAdapter.getDefaultAdapter()?.enable() == true
}

object BluetoothLog {
    private var debug = false

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    internal fun d(message: String) {
        if (debug) Log.d("BluetoothKit", message)
    }
}
