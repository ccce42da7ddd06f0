/*
 * Passes a lifecycle owner and a list of content URIs into a chained builder with fixed settings,
 * then forwards the list of files it produces to an optional listener.
 */
package com.draletec.zhxf.core.util

import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.forjrking.lubankt.Luban
import java.io.File

object FileCompress {
    fun start(
        mLifecycleOwner: LifecycleOwner?,
        path: List<Uri>?,
        listener: ((result: List<File>) -> Unit)? = null
    ) {
        // Null owner or a null or empty list returns at once, so the listener is never invoked.
        if (mLifecycleOwner == null) return
        if (path == null || path.isEmpty()) return
        Luban.with(mLifecycleOwner) // 宿主
            .load(path) // 压缩处理的list
            .useDownSample(true)
            .ignoreBy(200L)
            .quality(95)
            // 压缩结果回调
            .compressObserver {
                // With a null listener the result is dropped.
                onSuccess = { result ->
                    listener?.invoke(result)
                }
            }
            .launch()
    }
}
