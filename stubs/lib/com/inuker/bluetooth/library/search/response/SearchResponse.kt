// Stand-in for BluetoothKit's search callbacks (com.inuker.bluetooth.library, not served), called in order on the main
// thread: started, each advertisement found, then stopped (duration over) or canceled (stopSearch).
package com.inuker.bluetooth.library.search.response

import com.inuker.bluetooth.library.search.SearchResult

interface SearchResponse {
    fun onSearchStarted()
    fun onDeviceFounded(device: SearchResult)
    fun onSearchStopped()
    fun onSearchCanceled()
}
