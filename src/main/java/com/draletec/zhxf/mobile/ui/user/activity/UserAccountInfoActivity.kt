/*
 * Fills the account info screen once, in initView, from the shared app view model's user info and
 * from the area endpoint cached in MMKV. Nothing observes later changes, so the screen shows a
 * snapshot taken when it opened.
 */
package com.draletec.zhxf.mobile.ui.user.activity

import android.os.Bundle
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.util.CacheUtil
import com.draletec.zhxf.mobile.R
import com.draletec.zhxf.mobile.data.model.AppEndpoints
import app.ui.binding.AccountInfoActivityBinding
import com.draletec.zhxf.mobile.ui.base.activity.BaseActivity

class UserAccountInfoActivity : BaseActivity<BaseViewModel, AccountInfoActivityBinding>() {

    override fun backTitle(): String {
        return getString(R.string.user_account_info)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.userInfo = appViewModel.userInfo.value
        // This is null when nothing is stored under the key, and then the first account value
        // keeps its layout default.
        val endpoint = CacheUtil.mmkv.decodeParcelable("key_area_data", AppEndpoints::class.java)
        endpoint?.let {
            mDatabind.accountValueOne.text = it.epName
        }
        // Show the first role of the user, if any
        if (!appViewModel.userInfo.value?.sysRoleList.isNullOrEmpty()) {
            mDatabind.accountValueTen.text = appViewModel.userInfo.value!!.sysRoleList?.get(0)?.mc
        }
    }
}
