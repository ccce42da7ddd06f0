/*
 * Forwards a stored click to CameraVideoActivity.handleClick, taking the activity, view and JoinPoint
 * from entries 0 to 2 of this.state and returning null.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.CameraVideoActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CameraVideoClickTask(os: Array<Any?>?) : AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    CameraVideoActivity.handleClick(
      state[0] as CameraVideoActivity, state[1] as View, state[2] as
        JoinPoint)
    return null
  }
}
