/*
 * Carries a menu click into QrCodeShowActivity.handleMenuClick, taking the activity, view and c_2
 * from this.state in that order.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.QrCodeShowActivity

import n.a.b.c_2
import n.a.c.b.a_2

class QrCodeShowClickTask(os: Array<Any?>?) : a_2(os) {
  /**
   * Declared so that Java callers must handle whatever handleMenuClick lets through.
   */
  @Throws(Throwable::class)
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    QrCodeShowActivity.handleMenuClick(
      state[0] as QrCodeShowActivity, state[1] as View, state[2] as
        c_2)
    return null
  }
}
