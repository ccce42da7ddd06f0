/*
 * Starts one timer per schedule call and keeps its handle so cancel can stop it.
 */
package app.common

import g.a.e1.a.e.b_2
import g.a.e1.c.i0
import g.a.e1.d.e_2
import java.util.concurrent.TimeUnit

/**
 * Runs a callback once after a delay. While a task is held, further
 * [schedule] calls are ignored until [cancel] releases it.
 */
class DelayedTask {
    private var disposable: e_2? = null
    fun schedule(delay: Long, callback: (() -> Unit)? = null) {
        // The handle is not cleared after the callback runs, so cancel must be called before
        // schedule works again.
        if (disposable == null) {
            // The delay is in milliseconds. For example, 1500 fires once after 1.5 seconds.
            disposable = i0.q(delay, TimeUnit.MILLISECONDS)
                .b(g.a.e1.n.b_2.b())
                .a(b_2.b())
                .i { time ->
                    notifyTimeout(callback, time)
                }
        }
    }

    private fun notifyTimeout(
        callback: (() -> Unit)?,
        @Suppress("UNUSED_PARAMETER") time: Long
    ) {
        callback?.invoke()
    }

    fun cancel() {
        // Disposing stops a callback that has not fired yet, and clearing the handle lets schedule
        // start a new timer.
        disposable?.dispose()
        disposable = null
    }
}
