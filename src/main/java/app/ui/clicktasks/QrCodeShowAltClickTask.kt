/*
 * Unlike the other click tasks, this one expects only two entries in this.state, the activity and
 * a c_2, and passes them to performSave.
 */
package app.ui.clicktasks

import com.draletec.zhxf.mobile.ui.common.activity.QrCodeShowActivity

import n.a.b.c_2
import n.a.c.b.a_2

class QrCodeShowAltClickTask(os: Array<Any?>?) : a_2(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    QrCodeShowActivity.performSave(state[0] as QrCodeShowActivity, state[1] as
        c_2)
    return null
  }
}
