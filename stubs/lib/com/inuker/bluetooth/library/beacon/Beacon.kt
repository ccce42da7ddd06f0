// Stand-in for BluetoothKit's advertisement reader (com.inuker.bluetooth.library, not served): splits a scan record into
// its AD structures ([length][type][data...]) up to the first zero length or the record's end.
package com.inuker.bluetooth.library.beacon

class Beacon(scanRecord: ByteArray?) {
    @JvmField
    val mItems: MutableList<BeaconItem> = ArrayList()

    init {
        val record = scanRecord ?: ByteArray(0)
        var i = 0
        while (i < record.size) {
            val len = record[i].toInt() and 0xff
            if (len == 0 || i + 1 >= record.size) break
            val end = minOf(i + 1 + len, record.size)
            mItems += BeaconItem(record[i + 1].toInt() and 0xff, record.copyOfRange(i + 2, end))
            i += 1 + len
        }
    }
}

/** One AD structure of an advertisement: its type and data. */
class BeaconItem(@JvmField var type: Int, @JvmField var bytes: ByteArray)
