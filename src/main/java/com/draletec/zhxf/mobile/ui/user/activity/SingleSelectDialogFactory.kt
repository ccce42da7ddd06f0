/*
 * Each invocation builds a fresh SingleSelectDialog constructed with the argument true.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import com.draletec.zhxf.mobile.ui.common.dialog.SingleSelectDialog

object SingleSelectDialogFactory : () -> SingleSelectDialog {
    override fun invoke() = SingleSelectDialog(true)
}
