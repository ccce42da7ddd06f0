/*
 * Runs QrScanActivity.onViewClick with the activity, view and JoinPoint held at positions 0 to 2 of
 * this.state; it returns null.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.QrScanActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class QrScanClickTask(os: Array<Any?>?) : AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    QrScanActivity.onViewClick(
      state[0] as QrScanActivity, state[1] as View, state[2] as JoinPoint)
    return null
  }
}
