/*
 * Builds the message home summary by fetching the newest warning, reminder and notice in parallel
 * and merging them into one list published through mMessageInfos; it also marks an announcement
 * read. getIndexMessage starts three async requests that share the user fields from the app-wide
 * AppViewModel. It then awaits them in the fixed order warning, remind, notify, and appends at
 * most one MessageInfo per category, using a placeholder entry when a category has nothing. The
 * user is read lazily once, so this instance keeps whatever user info existed at first access.
 * readMessage posts through requestNet into a private live data.
 */
package com.draletec.zhxf.mobile.ui.message.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.viewModelScope
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.base.data.TokenStatus
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.requestNet
import com.draletec.zhxf.core.net.NetWork
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.net.error.ExceptionHandle
import com.draletec.zhxf.core.util.GsonUtil
import com.draletec.zhxf.mobile.data.model.MessageInfo
import com.draletec.zhxf.mobile.data.model.TzInfo
import com.draletec.zhxf.mobile.data.model.UserInfo
import com.draletec.zhxf.mobile.data.model.WarnInfo
import com.draletec.zhxf.mobile.ui.base.viewmodel.AppViewModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MessageViewModel : BaseViewModel() {
    /**
     * Resolves the application-scoped AppViewModel through BaseApp's provider, so user and token
     * state are shared across the app; it throws if the Application is not a BaseApp.
     */
    private val appViewModel: AppViewModel by lazy {
        val app = Ktx.app as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    /**
     * Snapshot taken on first access; if the user is null then, every request below sends null for
     * depart and id number.
     */
    private val userInfo: UserInfo? by lazy { appViewModel.userInfo.value }

    /**
     * Holds the summary entries in the order warning, remind, notify, with at most one entry per
     * category.
     */
    val mMessageInfos = UnPeekLiveData<List<MessageInfo?>?>()
    private val mMessageReadInfos = UnPeekLiveData<Boolean?>()

    fun getIndexMessage() {
        viewModelScope.launch {
            var messageInfos = ArrayList<MessageInfo>()
            // Only this request is wrapped in runCatching, and only it reports a 401 to
            // appViewModel.currentToken; the other two turn any exception into null without
            // signalling token state.
            val warning = async {
                runCatching {
                    val client = NetWork.restClient("xfsystem/msg/yj", ArrayMap<String, Any?>().apply {
                        this["ssdw"] = userInfo?.depart
                        this["sfzh"] =userInfo?.idNumber
                        // Page 1 with pageSize 1 asks the server for a single item, so
                        // data.list[0] below is the only record used.
                        this["current"] = 1
                        this["pageSize"] = 1
                    })
                    GsonUtil.fromJson(
                        client.service.post(client.mUrl, client.mParams),
                        object : TypeToken<ApiResponse<PagerResponse<WarnInfo>>>() {}.type
                    ) as ApiResponse<PagerResponse<WarnInfo>>?
                }.onFailure { e ->
                    // on 401, publish the token status to the app view model
                    val handleException = ExceptionHandle.handleException(e)
                    if (handleException.errCode == 401) {
                        appViewModel.currentToken.value = TokenStatus(handleException.errCode, handleException.errorMsg)
                    }
                }
            }
            val remind = async {
                return@async try {
                    // Same parameters as the warning request but sent to the tx endpoint; an
                    // exception yields null, so this category is skipped without cancelling the
                    // others.
                    val client = NetWork.restClient("xfsystem/msg/tx", ArrayMap<String, Any?>().apply {
                        this["ssdw"] = userInfo?.depart
                        this["sfzh"] =userInfo?.idNumber
                        this["current"] = 1
                        this["pageSize"] = 1
                    })
                    GsonUtil.fromJson(
                        client.service.post(client.mUrl, client.mParams),
                        object : TypeToken<ApiResponse<PagerResponse<WarnInfo>>>() {}.type
                    ) as ApiResponse<PagerResponse<WarnInfo>>?
                } catch (e: Exception) {
                    null
                }
            }
            val notify = async {
                return@async try {
                    // Unlike the other two requests, this one sends no ssdw and filters only by id
                    // number; the body is parsed as TzInfo rather than WarnInfo.
                    val client = NetWork.restClient("xfsystem/msg/tz", ArrayMap<String, Any?>().apply {
                        this["sfzh"] =userInfo?.idNumber
                        this["current"] = 1
                        this["pageSize"] = 1
                    })
                    GsonUtil.fromJson(
                        client.service.post(client.mUrl, client.mParams),
                        object : TypeToken<ApiResponse<PagerResponse<TzInfo>>>() {}.type
                    ) as ApiResponse<PagerResponse<TzInfo>>?
                } catch (e: Exception) {
                    null
                }
            }

            // A failed request (getOrNull is null) or a response with null data adds no warning
            // entry. An unsuccessful flag or an empty page adds the placeholder instead.
            warning.await().getOrNull()?.let { it ->
                val data = it.data
                if (null != data) {
                    if (it.isSucces && !data.isEmpty) {
                        val constInfo = data.list[0]
                        messageInfos.add(MessageInfo().apply {
                            this.id = constInfo.id
                            this.type = "warning"
                            this.content = constInfo.yjtsnr
                            this.time = constInfo.cssj
                            // The red point shows unless READ_FLAG is exactly 1, so both 0 and
                            // null count as unread.
                            this.showRedPoint = constInfo.READ_FLAG != 1
                            p2pMsag = false
                        })
                    } else {
                        messageInfos.add(MessageInfo().apply {
                            this.id =""
                            this.type = "warning"
                            this.content = "暂无预警"
                            this.time = ""
                            this.showRedPoint = false
                            p2pMsag = false
                        })
                    }
                }


            }

            // A null result, meaning an exception was caught, adds no remind entry. Otherwise an
            // unsuccessful response is mapped to null data, so it falls through to the
            // placeholder.
            remind.await()?.let { it ->
                val data = if (it.isSucces) {
                    it.data
                } else null

                if (null != data && !data.isEmpty) {
                    val constInfo = data.list[0]
                    messageInfos.add(MessageInfo().apply {
                        this.id = constInfo.id
                        this.type = "remind"
                        this.content = constInfo.yjtsnr
                        this.time = constInfo.cssj
                        this.showRedPoint = constInfo.READ_FLAG != 1
                        p2pMsag = false
                    })
                } else {
                    messageInfos.add(MessageInfo().apply {
                        this.id = ""
                        this.type = "remind"
                        this.content = "暂无提醒"
                        this.time = ""
                        this.showRedPoint = false
                        p2pMsag = false
                    })
                }


            }

            // Uses the same rules as remind, but takes the content from the notice title and the
            // time from the send time.
            notify.await()?.let { it ->

                val data = if (it.isSucces) {
                    it.data
                } else null

                if (null != data && !data.isEmpty) {
                    val notifyInfo = data.list[0]
                    messageInfos.add(MessageInfo().apply {
                        this.id = notifyInfo.id
                        this.type = "notify"
                        this.content = notifyInfo.msgTitle
                        this.time = notifyInfo.sendTime
                        this.showRedPoint = notifyInfo.READ_FLAG!=1
                        p2pMsag = false
                    })

                } else {
                    messageInfos.add(MessageInfo().apply {
                        this.id=""
                        this.type = "notify"
                        this.content = "暂无通知"
                        this.time = ""
                        this.showRedPoint = false
                        p2pMsag = false
                    })
                }

            }

            // Example: if the remind request throws while the others succeed, the list holds two
            // entries, warning then notify, so callers must read type rather than rely on
            // position. viewModelScope runs on the main dispatcher, so setting value here is
            // allowed.
            mMessageInfos.value = messageInfos
        }
    }

    /**
     * Marks one announcement read for the current user. The result goes to mMessageReadInfos,
     * which is private, so the outcome is not observable from outside this class.
     */
    fun readMessage(anntId: String) {
        val map = ArrayMap<String, Any?>().apply {
            this["anntId"] = anntId
            // userId carries the id number, the same field sent as sfzh in the summary requests.
            this["userId"] = userInfo?.idNumber
        }
        requestNet({
            val client = NetWork.restClient("xfsystem/msg/sys/announcement/saveOrUpdate", map)
            GsonUtil.fromJson(
                client.service.post(client.mUrl, client.mParams),
                object : TypeToken<ApiResponse<Boolean>>() {}.type
            ) as ApiResponse<Boolean?>
        }, mMessageReadInfos, false, false)

    }

}
