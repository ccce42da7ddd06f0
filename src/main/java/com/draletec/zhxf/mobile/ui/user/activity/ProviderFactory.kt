/*
 * Function object that builds a new DictionaryMultiSelectDialog each time it is called, so no
 * instance is shared.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import app.user.dialog.DictionaryMultiSelectDialog

object ProviderFactory : () -> DictionaryMultiSelectDialog {
    override fun invoke(): DictionaryMultiSelectDialog {
        return DictionaryMultiSelectDialog()
    }
}
