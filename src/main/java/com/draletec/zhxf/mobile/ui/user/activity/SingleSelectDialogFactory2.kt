/*
 * Supplies a fresh SingleSelectDialog each time it is invoked, acting as a () ->
 * SingleSelectDialog function.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.dialog.SingleSelectDialog

object SingleSelectDialogFactory2 : () -> SingleSelectDialog {
    override fun invoke(): SingleSelectDialog {
        return SingleSelectDialog()
    }
}
