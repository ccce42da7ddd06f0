/*
 * Lets around advice resume a ContactsUserDetailActivity click by passing the captured activity,
 * View and JoinPoint to handleClick.
 */
package app.user.click.activity

import android.view.View
import com.draletec.zhxf.mobile.ui.user.activity.ContactsUserDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven click body
class ContactsUserDetailClick(state: Array<Any?>): AroundClosure(state) {
    override fun run(i: Array<Any?>?): Any? {
        // The casts require state slots ordered activity, View, JoinPoint; any other order throws
        // ClassCastException.
        ContactsUserDetailActivity.handleClick(
            this.state[0] as ContactsUserDetailActivity,
            this.state[1] as View,
            this.state[2] as JoinPoint
        )
        return null
    }
}
