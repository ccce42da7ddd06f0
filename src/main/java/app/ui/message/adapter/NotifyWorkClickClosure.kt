/*
 * Around-closure that, when the aspect proceeds, calls NotifyWorkAdapter.openInfoPage with the
 * adapter, view and join point held at state indexes 0, 1 and 2.
 */
package app.ui.message.adapter

import android.view.View
import com.draletec.zhxf.mobile.ui.message.adapter.NotifyWorkAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NotifyWorkClickClosure(closureState: Array<Any?>) : AroundClosure(closureState) {

    override fun run(args: Array<Any?>): Any? {
        NotifyWorkAdapter.openInfoPage(this.state[0] as NotifyWorkAdapter, this.state[1] as View, this.state[2] as JoinPoint);
        return null
    }

}
