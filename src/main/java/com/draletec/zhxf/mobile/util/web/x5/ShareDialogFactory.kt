/*
 * Each invoke returns a new ShareDialog; no instance is cached or shared.
 */
package com.draletec.zhxf.mobile.util.web.x5

import com.draletec.zhxf.mobile.ui.common.dialog.ShareDialog

object ShareDialogFactory: ()-> ShareDialog {
    override fun invoke(): ShareDialog {
        return ShareDialog()
    }
}
