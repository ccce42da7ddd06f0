// Stand-in for BluetoothKit's search request and result (com.inuker.bluetooth.library, not served): a BLE scan of a
// given duration, and one advertisement found by it (the device's name and address, the raw scan record).
package com.inuker.bluetooth.library.search

class SearchRequest private constructor(internal val durationMs: Int) {
    class Builder {
        private var durationMs = 0

        /** A BLE scan of [duration] ms; tasks added one after another add up. */
        fun searchBluetoothLeDevice(duration: Int) = apply { durationMs += duration }
        fun build() = SearchRequest(durationMs)
    }
}

class SearchResult(private val deviceName: String?, private val deviceAddress: String, @JvmField val scanRecord: ByteArray) {
    fun getName(): String? = deviceName
    fun getAddress(): String = deviceAddress
}
