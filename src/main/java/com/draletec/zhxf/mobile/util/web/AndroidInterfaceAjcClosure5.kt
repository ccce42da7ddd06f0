/*
 * Resumes the intercepted pushToStudyVideoDetailControllerWithId body for AspectJ around advice;
 * state holds the receiver, a nullable String id and the join point, and run always returns null.
 */
package com.draletec.zhxf.mobile.util.web

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Auto-generated closure  */
class AndroidInterfaceAjcClosure5 (args: Array<Any?>) : AroundClosure(args)
{
    override fun run(args: Array<Any?>) : Any? {
        val ajc_state = state
        AndroidInterface.pushToStudyVideoDetailControllerWithId_aroundBody4(
            ajc_state[0] as AndroidInterface,
            ajc_state[1] as String?,
            ajc_state[2] as JoinPoint)
        return null
    }
}
