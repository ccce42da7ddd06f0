/*
 * Unlike the other click tasks, this one expects only two entries in this.state, the activity and
 * a JoinPoint, and passes them to performSave.
 */
package app.ui.clicktasks

import com.draletec.zhxf.mobile.ui.common.activity.QrCodeShowActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class QrCodeShowAltClickTask(os: Array<Any?>?) : AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    QrCodeShowActivity.performSave(state[0] as QrCodeShowActivity, state[1] as
        JoinPoint)
    return null
  }
}
