// Stand-in for BluetoothKit's connect options (com.inuker.bluetooth.library, not served): how often BluetoothClient
// tries again, and how long (ms) it waits for the link and for service discovery.
package com.inuker.bluetooth.library.connect.options

class BleConnectOptions private constructor(builder: Builder) {
    val connectRetry = builder.connectRetry
    val connectTimeout = builder.connectTimeout
    val serviceDiscoverRetry = builder.serviceDiscoverRetry
    val serviceDiscoverTimeout = builder.serviceDiscoverTimeout

    class Builder {
        internal var connectRetry = 0
        internal var connectTimeout = 30_000
        internal var serviceDiscoverRetry = 0
        internal var serviceDiscoverTimeout = 30_000

        fun setConnectRetry(retry: Int) = apply { connectRetry = retry }
        fun setConnectTimeout(ms: Int) = apply { connectTimeout = ms }
        fun setServiceDiscoverRetry(retry: Int) = apply { serviceDiscoverRetry = retry }
        fun setServiceDiscoverTimeout(ms: Int) = apply { serviceDiscoverTimeout = ms }
        fun build() = BleConnectOptions(this)
    }
}
