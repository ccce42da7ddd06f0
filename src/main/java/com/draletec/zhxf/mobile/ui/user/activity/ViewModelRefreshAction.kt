/*
 * Reads the edited info's id at call time, then reloads the view model.
 */
package com.draletec.zhxf.mobile.ui.user.activity

class ViewModelRefreshAction(private val activity: FamilyInfoAddOrEditActivity) : () -> Unit {
    override fun invoke() {
        activity.mViewModel.loadData(activity.editingInfo.id)
    }
}
