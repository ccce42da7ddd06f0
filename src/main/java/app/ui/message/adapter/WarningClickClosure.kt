/*
 * Around-closure that calls WarningAdapter.showEnlargedImage with the adapter, view and join point
 * held at state indexes 0 to 2, then returns null.
 */
package app.ui.message.adapter

import android.view.View
import com.draletec.zhxf.mobile.ui.message.adapter.WarningAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WarningClickClosure(closureState: Array<Any?>) : AroundClosure(closureState) {

    override fun run(args: Array<Any?>): Any? {
        WarningAdapter.showEnlargedImage(this.state[0] as WarningAdapter, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }

}
