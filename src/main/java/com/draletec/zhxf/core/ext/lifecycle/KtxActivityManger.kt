/*
 * The stack of open activities, kept by the activity lifecycle callbacks (pushActivity on create,
 * popActivity on destroy). The last one pushed is the current activity.
 */
package com.draletec.zhxf.core.ext.lifecycle

import android.app.Activity
import java.util.LinkedList

object KtxActivityManger {
    private val mActivityList = LinkedList<Activity>()

    /**
     * Read as KtxActivityManger.currentActivity and as getCurrentActivity().
     */
    @get:JvmName("currentActivity")
    val currentActivity: Activity?
        get() = mActivityList.lastOrNull()

    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity

    fun pushActivity(activity: Activity) {
        mActivityList.remove(activity)
        mActivityList.add(activity)
    }

    fun popActivity(activity: Activity) {
        mActivityList.remove(activity)
    }

    fun finishCurrentActivity() {
        currentActivity?.finish()
    }

    /**
     * Finishes every activity; each leaves the stack when it is destroyed.
     */
    fun finishAllActivity() {
        mActivityList.toList().forEach { it.finish() }
    }

    fun isExistsInStack(cls: Class<*>): Boolean = mActivityList.any { it.javaClass == cls }
}
