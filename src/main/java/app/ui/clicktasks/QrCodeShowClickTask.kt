/*
 * Carries a menu click into QrCodeShowActivity.handleMenuClick, taking the activity, view and JoinPoint
 * from this.state in that order.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.QrCodeShowActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class QrCodeShowClickTask(os: Array<Any?>?) : AroundClosure(os) {
  /**
   * Declared so that Java callers must handle whatever handleMenuClick lets through.
   */
  @Throws(Throwable::class)
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    QrCodeShowActivity.handleMenuClick(
      state[0] as QrCodeShowActivity, state[1] as View, state[2] as
        JoinPoint)
    return null
  }
}
