/*
 * Starts one timer per schedule call and keeps its handle so cancel can stop it.
 */
package app.common

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Runs a callback once after a delay. While a task is held, further
 * [schedule] calls are ignored until [cancel] releases it.
 */
class DelayedTask {
    private var disposable: Disposable? = null
    fun schedule(delay: Long, callback: (() -> Unit)? = null) {
        // The handle is not cleared after the callback runs, so cancel must be called before
        // schedule works again.
        if (disposable == null) {
            // The delay is in milliseconds. For example, 1500 fires once after 1.5 seconds.
            disposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { time ->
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
