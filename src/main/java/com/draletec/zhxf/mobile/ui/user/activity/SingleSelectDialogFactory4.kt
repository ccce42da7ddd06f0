/*
 * Each call to this function object builds and returns its own new SingleSelectDialog instance.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.dialog.SingleSelectDialog

object SingleSelectDialogFactory4 : () -> SingleSelectDialog {
    override fun invoke(): SingleSelectDialog {
        return SingleSelectDialog()
    }
}
