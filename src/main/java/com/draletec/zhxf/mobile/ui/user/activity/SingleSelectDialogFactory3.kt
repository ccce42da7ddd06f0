/*
 * Function object whose every invocation constructs a separate SingleSelectDialog, so callers
 * never receive the same instance.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.dialog.SingleSelectDialog

object SingleSelectDialogFactory3 : () -> SingleSelectDialog {
    override fun invoke(): SingleSelectDialog {
        return SingleSelectDialog()
    }
}
