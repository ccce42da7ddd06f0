/*
 * Replays a click on FaceDetectActivity: run casts entries 0, 1 and 2 of this.state to the
 * activity, view and c_2, then calls handleClick.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.FaceDetectActivity

import n.a.b.c_2
import n.a.c.b.a_2

class FaceDetectClickTask(os: Array<Any?>?) : a_2(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    FaceDetectActivity.handleClick(
      state[0] as FaceDetectActivity, state[1] as View, state[2] as c_2)
    return null
  }
}
