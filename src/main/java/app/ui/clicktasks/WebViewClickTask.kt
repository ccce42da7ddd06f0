/*
 * Running this task reads the activity, view and c_2 from this.state by position and hands them to
 * WebViewActivity.handleClick; run's own argument is not read.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity

import n.a.b.c_2
import n.a.c.b.a_2

class WebViewClickTask(os: Array<Any?>?) : a_2(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    WebViewActivity.handleClick(
      state[0] as WebViewActivity, state[1] as View, state[2] as c_2)
    return null
  }
}
