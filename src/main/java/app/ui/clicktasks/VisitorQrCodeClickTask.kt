/*
 * Wraps a stored argument array so that running it passes the activity, the clicked view and a
 * c_2, by position from this.state, to VisitorQrCodeActivity.handleClickAction, then returns null.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.VisitorQrCodeActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VisitorQrCodeClickTask(os: Array<Any?>?) : AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    VisitorQrCodeActivity.handleClickAction(
      state[0] as VisitorQrCodeActivity, state[1] as View, state[2] as JoinPoint)
    return null
  }
}
