// Stand-in for BluetoothKit's client (com.inuker.bluetooth.library, not served), over Android's Bluetooth LE API:
// search() runs a BluetoothLeScanner scan for the request's duration; connect() opens GATT (connectGatt), discovers the
// services and answers with them, trying again as the options say; notify() switches a characteristic's notifications
// on (setCharacteristicNotification and its CCC descriptor); read() and write() read and write a characteristic, one GATT
// request of a device at a time. Answers and listeners are called on the main thread, in order. Codes: 0 success,
// -1 failure; getConnectStatus gives BluetoothProfile's STATE_* (2 = connected).
package com.inuker.bluetooth.library

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import com.inuker.bluetooth.library.connect.response.BleConnectResponse
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.connect.response.BleReadResponse
import com.inuker.bluetooth.library.connect.response.BleWriteResponse
import com.inuker.bluetooth.library.model.BleGattProfile
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.inuker.bluetooth.library.utils.BluetoothLog
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("MissingPermission")
class BluetoothClient(context: Context) {
    private val context = context.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private val adapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
    private val stateListeners = CopyOnWriteArrayList<BluetoothStateListener>()
    private val statusListeners = ConcurrentHashMap<String, CopyOnWriteArrayList<BleConnectStatusListener>>()
    private val links = ConcurrentHashMap<String, Link>()
    private var search: Search? = null

    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                BluetoothLog.d("bluetooth ${if (state == BluetoothAdapter.STATE_ON) "on" else "off"}")
                stateListeners.forEach { it.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON) }
            }
        }
    }

    @Synchronized
    fun registerBluetoothStateListener(listener: BluetoothStateListener) {
        if (stateListeners.isEmpty()) {
            context.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }
        stateListeners.addIfAbsent(listener)
    }

    fun isBluetoothOpened(): Boolean = adapter?.isEnabled == true

    fun openBluetooth(): Boolean = adapter?.enable() == true

    fun search(request: SearchRequest, response: SearchResponse) = onMain {
        search?.finish(canceled = true)
        val scanner = adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner
        val s = Search(scanner, response)
        search = s
        main.post { response.onSearchStarted() }
        if (scanner == null) return@onMain s.finish(canceled = true)
        BluetoothLog.d("search ${request.durationMs} ms")
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(null, settings, s)
        main.postDelayed(s.timeout, request.durationMs.toLong())
    }

    fun stopSearch() = onMain { search?.finish(canceled = true) }

    fun connect(mac: String, options: BleConnectOptions, response: BleConnectResponse) = onMain {
        val old = links[mac]
        if (old == null) {
            Link(mac, options, response).also { links[mac] = it }.open()
        } else if (old.profile != null) {
            main.post { response.onResponse(0, old.profile) }
        } else {
            old.response = response // an attempt is under way: it answers the latest caller
        }
    }

    fun disconnect(mac: String) = onMain {
        val link = links[mac] ?: return@onMain
        if (link.up) {
            link.state = BluetoothProfile.STATE_DISCONNECTING
            link.gatt?.disconnect() // the device's answer closes the link
        } else {
            link.close()
        }
    }

    fun registerConnectStatusListener(mac: String, listener: BleConnectStatusListener) {
        statusListeners.getOrPut(mac) { CopyOnWriteArrayList() }.addIfAbsent(listener)
    }

    fun unregisterConnectStatusListener(mac: String, listener: BleConnectStatusListener) {
        statusListeners[mac]?.remove(listener)
    }

    fun getConnectStatus(mac: String): Int = links[mac]?.state ?: BluetoothProfile.STATE_DISCONNECTED

    fun notify(mac: String, service: UUID, character: UUID, response: BleNotifyResponse) =
        request(mac, { link, code, _ ->
            if (code == 0) link?.notifies?.put(service to character, response)
            response.onResponse(code)
        }) { gatt ->
            val c = gatt.find(service, character)
            val ccc = c?.getDescriptor(CCC)
            when {
                ccc == null || !gatt.setCharacteristicNotification(c, true) -> false
                Build.VERSION.SDK_INT >= 33 ->
                    gatt.writeDescriptor(ccc, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothGatt.GATT_SUCCESS
                else -> {
                    @Suppress("DEPRECATION")
                    ccc.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    @Suppress("DEPRECATION")
                    gatt.writeDescriptor(ccc)
                }
            }
        }

    fun read(mac: String, service: UUID, character: UUID, response: BleReadResponse) =
        request(mac, { _, code, value -> response.onResponse(code, value) }) { gatt ->
            gatt.find(service, character)?.let { gatt.readCharacteristic(it) } == true
        }

    fun write(mac: String, service: UUID, character: UUID, value: ByteArray, response: BleWriteResponse) =
        request(mac, { _, code, _ -> response.onResponse(code) }) { gatt ->
            val c = gatt.find(service, character) ?: return@request false
            // The write type here follows the characteristic's properties: with response when
            // PROPERTY_WRITE is set, without one otherwise. BluetoothKit's write always uses
            // WRITE_TYPE_DEFAULT and leaves no-response writes to writeNoRsp.
            c.writeType = if (c.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0)
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            if (Build.VERSION.SDK_INT >= 33) {
                gatt.writeCharacteristic(c, value, c.writeType) == BluetoothGatt.GATT_SUCCESS
            } else {
                @Suppress("DEPRECATION")
                c.value = value
                @Suppress("DEPRECATION")
                gatt.writeCharacteristic(c)
            }
        }

    private fun request(mac: String, done: (Link?, Int, ByteArray?) -> Unit, start: (BluetoothGatt) -> Boolean) = onMain {
        val link = links[mac]
        if (link == null) main.post { done(null, -1, null) } else link.enqueue(Request(start) { code, value -> done(link, code, value) })
    }

    private fun BluetoothGatt.find(service: UUID, character: UUID) = getService(service)?.getCharacteristic(character)

    private inline fun onMain(crossinline block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post { block() }
    }

    private fun status(mac: String, status: Int) {
        BluetoothLog.d("$mac status $status")
        statusListeners[mac]?.forEach { it.onConnectStatusChanged(mac, status) }
    }

    /** A running scan: hands each advertisement on until its time is over or it is stopped. */
    private inner class Search(val scanner: BluetoothLeScanner?, val response: SearchResponse) : ScanCallback() {
        val timeout = Runnable { finish(canceled = false) }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val record = result.scanRecord ?: return
            val found = SearchResult(result.device.name ?: record.deviceName, result.device.address, record.bytes)
            main.post { if (search === this) response.onDeviceFounded(found) }
        }

        override fun onScanFailed(errorCode: Int) {
            main.post { if (search === this) finish(canceled = true) }
        }

        fun finish(canceled: Boolean) {
            search = null
            main.removeCallbacks(timeout)
            // the scanner refuses calls once the adapter is off: the scan has ended with it
            if (scanner != null && adapter?.isEnabled == true) scanner.stopScan(this)
            main.post { if (canceled) response.onSearchCanceled() else response.onSearchStopped() }
        }
    }

    private class Request(val start: (BluetoothGatt) -> Boolean, val done: (Int, ByteArray?) -> Unit)

    /** One device's GATT link: its connect attempts, its services, and its queue of requests. */
    private inner class Link(val mac: String, val options: BleConnectOptions, var response: BleConnectResponse?) :
        BluetoothGattCallback() {
        var gatt: BluetoothGatt? = null
        @Volatile
        var state = BluetoothProfile.STATE_DISCONNECTED
        var up = false
        var profile: BleGattProfile? = null
        val notifies = HashMap<Pair<UUID, UUID>, BleNotifyResponse>()
        private var connectTries = 0
        private var discoverTries = 0
        private val queue = ArrayDeque<Request>()
        private var current: Request? = null
        private val timeout = Runnable { retryOrFail() }

        fun open() {
            val device = adapter?.takeIf { it.isEnabled }?.getRemoteDevice(mac)
            if (device == null) {
                main.post { close() }
                return
            }
            BluetoothLog.d("connect $mac")
            state = BluetoothProfile.STATE_CONNECTING
            main.postDelayed(timeout, options.connectTimeout.toLong())
            gatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE)
        }

        private fun discover() {
            main.postDelayed(timeout, options.serviceDiscoverTimeout.toLong())
            if (gatt?.discoverServices() != true) retryOrFail()
        }

        private fun retryOrFail() {
            main.removeCallbacks(timeout)
            if (up) {
                if (discoverTries++ < options.serviceDiscoverRetry) return discover()
                answer(-1)
                state = BluetoothProfile.STATE_DISCONNECTING
                gatt?.disconnect()
            } else {
                gatt?.close()
                gatt = null
                if (connectTries++ < options.connectRetry) return open()
                close()
            }
        }

        /** Ends the link: the pending answer and requests fail; listeners hear of the disconnect if it was up. */
        fun close() {
            main.removeCallbacks(timeout)
            gatt?.close()
            gatt = null
            state = BluetoothProfile.STATE_DISCONNECTED
            links.remove(mac, this)
            answer(-1)
            (listOfNotNull(current) + queue).forEach { it.done(-1, null) }
            current = null
            queue.clear()
            if (up) {
                up = false
                status(mac, BleConnectStatusListener.STATUS_DISCONNECTED)
            }
        }

        private fun answer(code: Int) {
            val r = response ?: return
            response = null
            r.onResponse(code, if (code == 0) profile else null)
        }

        fun enqueue(request: Request) {
            queue.addLast(request)
            next()
        }

        private fun next() {
            while (current == null) {
                val r = queue.removeFirstOrNull() ?: return
                val g = gatt
                if (g != null && state == BluetoothProfile.STATE_CONNECTED && r.start(g)) current = r
                else main.post { r.done(-1, null) }
            }
        }

        private fun finished(status: Int, value: ByteArray?) {
            val r = current ?: return
            current = null
            r.done(if (status == BluetoothGatt.GATT_SUCCESS) 0 else -1, value)
            next()
        }

        /** Device events come on a binder thread: each is handled on the main thread, if it is of the current GATT. */
        private fun post(from: BluetoothGatt, block: () -> Unit) {
            main.post { if (from === gatt) block() }
        }

        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = post(g) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                main.removeCallbacks(timeout)
                state = BluetoothProfile.STATE_CONNECTED
                up = true
                status(mac, BleConnectStatusListener.STATUS_CONNECTED)
                discover()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (up) close() else retryOrFail()
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = post(g) {
            main.removeCallbacks(timeout)
            if (status != BluetoothGatt.GATT_SUCCESS) return@post retryOrFail()
            profile = BleGattProfile(g.services)
            answer(0)
        }

        override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
            post(g) { finished(status, null) }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) =
            post(g) { finished(status, null) }

        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
            post(g) { finished(status, value.clone()) }

        @Deprecated("before API 33")
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) =
            @Suppress("DEPRECATION") onCharacteristicRead(g, c, c.value ?: ByteArray(0), status)

        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) {
            val copy = value.clone()
            post(g) { notifies[c.service.uuid to c.uuid]?.onNotify(c.service.uuid, c.uuid, copy) }
        }

        @Deprecated("before API 33")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) =
            @Suppress("DEPRECATION") onCharacteristicChanged(g, c, c.value ?: ByteArray(0))
    }

    private companion object {
        /** The client characteristic configuration descriptor, which switches notifications on. */
        val CCC: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
