/*
 * Resumes the intercepted fetchMediaFromRecord body for AspectJ around advice; run expects state
 * to hold the receiver, the String argument and the join point, and the casts fail if that order
 * differs.
 */
package com.draletec.zhxf.mobile.util.web

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto-generated closure  */
class AndroidInterfaceAjcClosure3 (args: Array<Any?>) : AroundClosure(args)
{
    override fun run(args: Array<Any?>) : Any? {
        val ajc_state = state
        AndroidInterface.fetchMediaFromRecord_aroundBody2(
            ajc_state[0] as AndroidInterface,
            ajc_state[1] as String,
            ajc_state[2] as JoinPoint)
        return null
    }
}
