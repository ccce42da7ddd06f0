/*
 * Lets an AspectJ around advice resume the intercepted popPreviousPage call: run reads the
 * receiver and join point from the closure state, in that order, and returns null.
 */
package com.draletec.zhxf.mobile.util.web

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto-generated closure  */
class AndroidInterfaceAjcClosure1 (args: Array<Any?>) : AroundClosure(args)
{
    override fun run(args: Array<Any?>) : Any? {
        val ajc_state = state
        AndroidInterface.popPreviousPage_aroundBody0(
            ajc_state[0] as AndroidInterface,
            ajc_state[1] as JoinPoint)
        return null
    }
}
