// Stand-in for a Bluetooth body-fat scale near the phone (a device, not rebuilt), with the phone's Bluetooth switch.
// Robolectric shadows: StandInScale over BluetoothLeScanner (Robolectric's scanner, which also hands the scale's current
// advertisement to each scan as it starts) and StandInBluetoothSwitch over BluetoothAdapter (switching on or off
// broadcasts ACTION_STATE_CHANGED, as the phone does). StandInScale.placeNearby(mac, name) switches Bluetooth on and puts
// the scale in range: it advertises (flags 06, its name, manufacturer data CF 24 06 + the current 11-byte frame + 5 zero
// bytes) and accepts GATT connections (service FFF0: FFF1 notify, FFF2 write, commands ignored; 180F/2A19 battery).
// StandInScale.stepOn(weightKg, impedance, heartRate) sends the weighing, frame by frame, to running scans and as FFF1
// notifications to connections that switched them on: measuring frames of rising weight, a locked frame while the heart
// rate is measured (with a heart rate only), then the final locked frame, twice; the person stands on it for
// STANDING_MS of the looper clock (SystemClock.uptimeMillis), then it sends an empty frame (no weighing), as before.
// Frame: CF, flags (bit0 locked, bit1 heart rate measuring), weight in 0.01 kg and impedance in ohms (big-endian),
// heart rate, 0 0 0, XOR of the ten bytes.
// Registered in src/test/resources/robolectric.properties.
package device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner
import java.util.UUID
import kotlin.math.roundToInt

@Implements(BluetoothLeScanner::class)
class StandInScale : ShadowBluetoothLeScanner() {
    @Implementation
    override fun startScan(filters: MutableList<ScanFilter>?, settings: ScanSettings?, callback: ScanCallback) {
        super.startScan(filters, settings, callback)
        nearby?.advertiseTo(callback)
    }

    companion object {
        const val MAC = "CF:E6:10:20:30:40"
        const val NAME = "LFSmart Scale"
        /** How long a weighing stays advertised: the person stands on the scale, then steps off. */
        const val STANDING_MS = 5000L
        private var scale: Scale? = null
        /** The scale, while the phone it was placed near is the current one (each test gets a new phone adapter). */
        private val nearby get() = scale?.takeIf { it.adapter === BluetoothAdapter.getDefaultAdapter() }

        /** Switches the phone's Bluetooth on and puts a scale in range; it replaces the one placed before. */
        @JvmStatic
        @JvmOverloads
        fun placeNearby(mac: String = MAC, name: String = NAME, battery: Int = 80) {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            if (!adapter.isEnabled) adapter.enable()
            scale = Scale(adapter, mac, name, battery).also { it.send(it.frame) }
        }

        /** Someone steps on the scale: it sends the weighing (impedance 0: no bare feet on the electrodes); off after STANDING_MS. */
        @JvmStatic
        fun stepOn(weightKg: Double, impedance: Int, heartRate: Int) {
            val s = checkNotNull(nearby) { "no scale nearby: placeNearby first" }
            val w = (weightKg * 100).roundToInt()
            for (step in listOf(w / 2, w * 8 / 10, w * 95 / 100, w)) s.send(frame(0, step, 0, 0))
            if (heartRate > 0) s.send(frame(3, w, impedance, 0))
            repeat(2) { s.send(frame(1, w, impedance, heartRate)) }
            s.stepOff(STANDING_MS)
        }

        private fun frame(flags: Int, weight: Int, impedance: Int, heartRate: Int): ByteArray {
            val f = byteArrayOf(0xCF.toByte(), flags.toByte(), (weight shr 8).toByte(), weight.toByte(),
                (impedance shr 8).toByte(), impedance.toByte(), heartRate.toByte(), 0, 0, 0, 0)
            f[10] = (0 until 10).fold(0) { x, i -> x xor f[i].toInt() }.toByte()
            return f
        }

        private fun uuid(short: Int) = UUID.fromString("0000%04X-0000-1000-8000-00805F9B34FB".format(short))
        private val CCC = uuid(0x2902)
    }

    private class Scale(val adapter: BluetoothAdapter, val mac: String, val name: String, val battery: Int) {
        var frame = frame(0, 0, 0, 0)
        private val links = ArrayList<Pair<BluetoothGatt, BluetoothGattCharacteristic>>()
        private val device = adapter.getRemoteDevice(mac)
        private val clock = Handler(Looper.getMainLooper())

        init {
            val shadow = Shadow.extract<ShadowBluetoothDevice>(device)
            shadow.setName(name)
            shadow.setGattConnectionInterceptor(::accept)
        }

        fun advertiseTo(callback: ScanCallback) {
            val record = byteArrayOf(2, 0x01, 0x06) +
                byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray() +
                byteArrayOf(20, 0xFF.toByte(), 0xCF.toByte(), 0x24, 0x06) + frame + ByteArray(5)
            @Suppress("DEPRECATION")
            val result = ScanResult(device, ScanRecord.parseFromBytes(record), -50, SystemClock.elapsedRealtimeNanos())
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
        }

        /** The frame becomes the advertisement (heard by the scans running) and is notified where notifications are on. */
        fun send(frame: ByteArray) {
            this.frame = frame
            if (adapter.isEnabled) {
                Shadow.extract<StandInScale>(adapter.bluetoothLeScanner).scanCallbacks.forEach(::advertiseTo)
            }
            for ((gatt, data) in links) {
                val g = Shadow.extract<ShadowBluetoothGatt>(gatt)
                @Suppress("DEPRECATION")
                if (g.isConnected && !g.isClosed && data.getDescriptor(CCC).value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    g.gattCallback.onCharacteristicChanged(gatt, data, frame.clone())
                }
            }
        }

        /** The person steps off after [ms] (a later weighing moves it): the scale advertises without a weighing again. */
        fun stepOff(ms: Long) {
            clock.removeCallbacksAndMessages(null)
            clock.postDelayed({ if (scale === this) send(frame(0, 0, 0, 0)) }, ms)
        }

        /** A phone opens GATT to the scale: it offers its services and answers the connection. */
        private fun accept(gatt: BluetoothGatt) {
            val data = BluetoothGattCharacteristic(uuid(0xFFF1), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            data.addDescriptor(BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
            val commands = BluetoothGattCharacteristic(uuid(0xFFF2),
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE)
            val level = BluetoothGattCharacteristic(uuid(0x2A19),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
            @Suppress("DEPRECATION")
            level.value = byteArrayOf(battery.toByte())
            val g = Shadow.extract<ShadowBluetoothGatt>(gatt)
            g.addDiscoverableService(BluetoothGattService(uuid(0xFFF0), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                addCharacteristic(data)
                addCharacteristic(commands)
            })
            g.addDiscoverableService(BluetoothGattService(uuid(0x180F), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                addCharacteristic(level)
            })
            g.allowCharacteristicNotification(data)
            links += gatt to data
            Handler(Looper.getMainLooper()).post { g.notifyConnection(mac) }
        }
    }
}

/** The phone's Bluetooth switch: Robolectric's adapter, broadcasting each change of state as the phone does. */
@Implements(BluetoothAdapter::class)
class StandInBluetoothSwitch : ShadowBluetoothAdapter() {
    @Implementation
    override fun enable(): Boolean = switch(BluetoothAdapter.STATE_ON) { super.enable() }

    @Implementation
    override fun disable(): Boolean = switch(BluetoothAdapter.STATE_OFF) { super.disable() }

    private fun switch(to: Int, change: () -> Boolean): Boolean {
        val from = getState()
        val done = change()
        if (from != to) {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, from).putExtra(BluetoothAdapter.EXTRA_STATE, to))
        }
        return done
    }
}
