/*
 * Reads MMKV's "key_isFirst" flag, which is false when the key was never written.
 */
package com.draletec.zhxf.mobile.ui.common.viewmodel

import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.tencent.mmkv.MMKV

class SplashViewModel : BaseViewModel() {

    fun getUserFist(): Boolean = MMKV.defaultMMKV().decodeBool("key_isFirst")
}
