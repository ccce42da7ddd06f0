/*
 * Sends a stored click to QrLoginActivity.handleClick, using entries 0 to 2 of this.state as the
 * activity, view and c_2.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.QrLoginActivity

import n.a.b.c_2
import n.a.c.b.a_2

class QrLoginClickTask(os: Array<Any?>?) : a_2(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    QrLoginActivity.handleClick(
      state[0] as QrLoginActivity, state[1] as View, state[2] as c_2)
    return null
  }
}
