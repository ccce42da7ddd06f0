/*
 * Resumes an intercepted item click in DictionaryMultiSelectSecondAdapter by unpacking the closure
 * state into toggleStatus.
 */
package app.user.click.adapter

import android.view.View
import com.draletec.zhxf.mobile.ui.user.adapter.DictionaryMultiSelectSecondAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven click body
class DictionaryMultiSelectSecondClick(state: Array<Any?>): AroundClosure(state) {
    override fun run(i: Array<Any?>?): Any? {
        // Slot 0 must be the adapter, slot 1 the clicked View and slot 2 the JoinPoint.
        DictionaryMultiSelectSecondAdapter.toggleStatus(
            this.state[0] as DictionaryMultiSelectSecondAdapter,
            this.state[1] as View,
            this.state[2] as JoinPoint
        )
        return null
    }
}
