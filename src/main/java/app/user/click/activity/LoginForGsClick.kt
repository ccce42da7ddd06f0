/*
 * Resumes an intercepted LoginForGsActivity click by unpacking the closure state into handleClick.
 */
package app.user.click.activity

import android.view.View
import com.draletec.zhxf.mobile.ui.user.activity.LoginForGsActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven click body
class LoginForGsClick(state: Array<Any?>): AroundClosure(state) {
    override fun run(i: Array<Any?>?): Any? {
        // Slot 0 must be the activity, slot 1 the clicked View and slot 2 the JoinPoint.
        LoginForGsActivity.handleClick(
            this.state[0] as LoginForGsActivity,
            this.state[1] as View,
            this.state[2] as JoinPoint
        )
        return null
    }
}
