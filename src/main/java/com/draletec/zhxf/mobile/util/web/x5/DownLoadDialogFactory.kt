/*
 * Creates a fresh DownLoadDialog on every invoke, taking its context from the activity when set,
 * otherwise from the fragment.
 */
package com.draletec.zhxf.mobile.util.web.x5

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draletec.zhxf.mobile.util.web.DownLoadDialog

/**
 * DownLoadDialog
 * @property activity FragmentActivity?
 * @property fragment Fragment?
 */
class DownLoadDialogFactory(private val activity: FragmentActivity?, private val fragment: Fragment?):
    ()-> DownLoadDialog {
    override fun invoke(): DownLoadDialog {
        // With both null, the !! throws NullPointerException; a fragment without a host makes
        // requireContext throw IllegalStateException.
        val ctx = activity?:fragment!!.requireContext()
        return DownLoadDialog(ctx)
    }
}
