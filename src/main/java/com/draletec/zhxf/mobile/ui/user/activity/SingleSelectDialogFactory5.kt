/*
 * A no-argument function object that returns a brand-new SingleSelectDialog on every call, never a
 * shared one.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.dialog.SingleSelectDialog

object SingleSelectDialogFactory5 : () -> SingleSelectDialog {
    override fun invoke(): SingleSelectDialog {
        return SingleSelectDialog()
    }
}
