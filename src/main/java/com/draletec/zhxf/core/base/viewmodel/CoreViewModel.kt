/*
 * App-wide view model of the framework (taken from BaseApp's provider): request helpers post a
 * TokenStatus to loginStatus when a response carries the configured token-invalid code.
 */
package com.draletec.zhxf.core.base.viewmodel

import com.draletec.zhxf.core.base.data.TokenStatus
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData

class CoreViewModel : BaseViewModel() {

    //token失效
    val loginStatus = UnPeekLiveData<TokenStatus>()
}
