package testing

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper (and gives network threads time) until [done] holds, for at most [ms] milliseconds. */
fun awaitMain(ms: Long = 20000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
}
