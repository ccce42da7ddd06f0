/*
 * Replays a click on FaceDetectActivity: run casts entries 0, 1 and 2 of this.state to the
 * activity, view and JoinPoint, then calls handleClick.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.FaceDetectActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FaceDetectClickTask(os: Array<Any?>?) : AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    FaceDetectActivity.handleClick(
      state[0] as FaceDetectActivity, state[1] as View, state[2] as JoinPoint)
    return null
  }
}
