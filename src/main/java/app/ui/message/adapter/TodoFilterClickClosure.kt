package app.ui.message.adapter

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TodoFilterClickClosure(closureState: Array<Any?>) : AroundClosure(closureState) {

    override fun run(args: Array<Any?>): Any? {
        TodoFilterSelectedAdapter.removeItemByTag(this.state[0] as TodoFilterSelectedAdapter, this.state[1] as View?, this.state[2] as JoinPoint);
        return null
    }

}
