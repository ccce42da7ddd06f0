/*
 * An AspectJ around-closure whose run reads its state as BrileLorUtil, Context and JoinPoint, in
 * that order, and passes them to buildScale.
 */
package app.brilelor

import android.content.Context
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class ContextTask(args: Array<Any?>?) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = getState()
        BrileLorUtil.buildScale((state[0] as BrileLorUtil), state[1] as Context, (state[2] as JoinPoint))
        return null
    }
}
