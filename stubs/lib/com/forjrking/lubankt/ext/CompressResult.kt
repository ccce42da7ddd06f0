// Stand-in for KLuban (com.forjrking.lubankt, not served here): the result callbacks set inside
// compressObserver { }.
package com.forjrking.lubankt.ext

class CompressResult<T, R> {
    var onSuccess: (data: R) -> Unit = {}
    var onError: (e: Throwable, src: T?) -> Unit = { _, _ -> }
}
