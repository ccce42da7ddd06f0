// Stand-in for Downloader (com.download.library, AgentWeb's downloader; not served here): what a
// download was asked for, handed back with its result.
package com.download.library

import java.io.File

open class Extra {
    var url: String = ""
        internal set
    var file: File? = null
        internal set
    var contentLength: Long = 0
        internal set
}
