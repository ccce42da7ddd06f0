/*
 * Base of every view model: loadingChange carries the show and dismiss requests for the loading
 * dialog, which the base activity and fragment observe.
 */
package com.draletec.zhxf.core.base.viewmodel

import androidx.lifecycle.ViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 内置封装好的可通知Activity/fragment 显示隐藏加载框
     */
    inner class UiLoadingChange {
        //显示加载框
        val showDialog by lazy { UnPeekLiveData<String>() }

        //隐藏
        val dismissDialog by lazy { UnPeekLiveData<Boolean>() }
    }
}
