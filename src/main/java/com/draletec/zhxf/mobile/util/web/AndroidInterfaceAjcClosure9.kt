/*
 * Resumes the intercepted getJWDLocation body under AspectJ around advice; state slot 0 must be
 * the AndroidInterface and slot 1 the JoinPoint, and run returns null.
 */
package com.draletec.zhxf.mobile.util.web

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto-generated closure  */
class AndroidInterfaceAjcClosure9 (args: Array<Any?>) : AroundClosure(args)
{
    override fun run(args: Array<Any?>) : Any? {
        val ajc_state = state
        AndroidInterface.getJWDLocation_aroundBody8(
            ajc_state[0] as AndroidInterface,
            ajc_state[1] as JoinPoint)
        return null
    }
}
