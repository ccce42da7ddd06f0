/*
 * Forwards a stored click to CameraVideoActivity.handleClick, taking the activity, view and c_2
 * from entries 0 to 2 of this.state and returning null.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.CameraVideoActivity

import n.a.b.c_2
import n.a.c.b.a_2

class CameraVideoClickTask(os: Array<Any?>?) : a_2(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    CameraVideoActivity.handleClick(
      state[0] as CameraVideoActivity, state[1] as View, state[2] as
        c_2)
    return null
  }
}
