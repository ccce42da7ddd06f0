/*
 * Resumes an intercepted UnitAboutAdapter click by unpacking the closure state into
 * openUserDetail.
 */
package app.user.click.adapter

import android.view.View
import com.draletec.zhxf.mobile.ui.user.adapter.UnitAboutAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven click body
class UnitAboutClick(state: Array<Any?>): AroundClosure(state) {
    override fun run(i: Array<Any?>?): Any? {
        // Slot 0 must be the adapter, slot 1 the clicked View and slot 2 the JoinPoint.
        UnitAboutAdapter.openUserDetail(
            this.state[0] as UnitAboutAdapter,
            this.state[1] as View,
            this.state[2] as JoinPoint
        )
        return null
    }
}
