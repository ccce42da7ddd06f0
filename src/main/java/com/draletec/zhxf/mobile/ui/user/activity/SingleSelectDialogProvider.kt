/*
 * Returns a new SingleSelectDialog, constructed with true, on every invocation.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.dialog.SingleSelectDialog

object SingleSelectDialogProvider : () -> SingleSelectDialog {
    override fun invoke() = SingleSelectDialog(true)
}
