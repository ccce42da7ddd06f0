/*
 * Loads the expert list from the network and publishes it through mAllProfessData. getAllProfessor
 * hands requestNet a block that posts to the zjList endpoint with no parameters. The block then
 * parses the raw response into ApiResponse<List<UserProfessor>>. requestNet receives the live data
 * to fill with the result.
 */
package com.draletec.zhxf.mobile.ui.user.viewmodel

import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.UserProfessor

class ProfessorViewModel : BaseViewModel() {

    val mAllProfessData = UnPeekLiveData<List<UserProfessor>>()

    /**
     * 加载专家列表
     */
    fun getAllProfessor() {
        requestNet({
            val client = NetWork.restClient(
                "zhxfz_api/app/zjList", null
            )
            val content = client.service.post(client.mUrl, client.mParams)
            // The TypeToken subclass keeps the full generic type at runtime, so Gson builds
            // UserProfessor elements rather than untyped maps.
            GsonUtil.fromJson<ApiResponse<List<UserProfessor>>>(
                content,
                ProfessorListTypeToken().type
            )
        }, mAllProfessData, false, false)
    }

}
