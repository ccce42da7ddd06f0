/*
 * Running this task reads the activity, view and JoinPoint from this.state by position and hands them to
 * WebViewActivity.handleClick; run's own argument is not read.
 */
package app.ui.clicktasks

import android.view.View

import com.draletec.zhxf.mobile.ui.common.activity.WebViewActivity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WebViewClickTask(os: Array<Any?>?) : AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    val state = this.state
    WebViewActivity.handleClick(
      state[0] as WebViewActivity, state[1] as View, state[2] as JoinPoint)
    return null
  }
}
