/*
 * Sends a stored click to QrLoginActivity.handleClick, using entries 0 to 2 of this.state as the
 * activity, view and JoinPoint.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.QrLoginActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class QrLoginClickTask(os: Array<Any?>?) : AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    QrLoginActivity.handleClick(
      state[0] as QrLoginActivity, state[1] as View, state[2] as JoinPoint)
    return null
  }
}
