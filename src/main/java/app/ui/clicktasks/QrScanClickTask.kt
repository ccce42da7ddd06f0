/*
 * Runs QrScanActivity.onViewClick with the activity, view and c_2 held at positions 0 to 2 of
 * this.state; it returns null.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.QrScanActivity

import n.a.b.c_2
import n.a.c.b.a_2

class QrScanClickTask(os: Array<Any?>?) : a_2(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    QrScanActivity.onViewClick(
      state[0] as QrScanActivity, state[1] as View, state[2] as c_2)
    return null
  }
}
