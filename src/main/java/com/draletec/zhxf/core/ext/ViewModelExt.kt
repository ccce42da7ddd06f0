/*
 * Helpers for ViewModels that run network calls in viewModelScope, check each BaseResponse, and
 * deliver the outcome to LiveData or callbacks, plus a helper that applies paged list results to
 * an adapter, a refresh layout and a LoadService. requestNet hands its work to the callback form
 * of request. That form checks the response through executeResponse, shows and hides the dialog
 * through loadingChange, and reports a token-invalid code to the app-wide CoreViewModel before
 * calling error. The ResultState form instead passes the raw response or exception to paresResult
 * or paresException.
 */
package com.draletec.zhxf.core.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.draletec.zhxf.core.app.ProjectInit
import com.draletec.zhxf.core.base.BaseApp
import com.draletec.zhxf.core.base.Ktx
import com.draletec.zhxf.core.base.data.ErrorBean
import com.draletec.zhxf.core.base.data.ListDataUiState
import com.draletec.zhxf.core.base.data.TokenStatus
import com.draletec.zhxf.core.base.viewmodel.BaseViewModel
import com.draletec.zhxf.core.base.viewmodel.CoreViewModel
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.net.error.AppException
import com.draletec.zhxf.core.net.error.ExceptionHandle
import com.draletec.zhxf.core.state.ResultState
import com.draletec.zhxf.core.state.paresException
import com.draletec.zhxf.core.state.paresResult
import com.draletec.zhxf.core.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 请求结果过滤 判断请求结果成功、过滤请求结果
 */
suspend fun <T> executeResponse(
    response: BaseResponse<T>, success: suspend CoroutineScope.(T) -> Unit
) {
    // Turns a response that is not successful into an AppException with its code and message, so a
    // caller's runCatching treats it as a failure.
    coroutineScope {
        if (response.isSucces) success(response.responseData)
        else throw AppException(response.responseCode, response.responseMsg, response.responseMsg)
    }
}

/**
 * 加载分页网络请求返回的数据
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>?,
    smartRefreshLayout: SmartRefreshLayout,
    isShowEmpty: Boolean = true,
    emptyName: String = "",
    emptyIcon: Int? = null,
    recycleView: RecyclerView? = null,
) {
    if (data.isSuccess) {
        when {
            // The adapter gets the list and the refresh is finished even when isShowEmpty is
            // false; only the empty page and the no-more flag are skipped.
            data.isFirstEmpty -> {
                if (isShowEmpty) {
                    loadService?.showEmpty(emptyName, emptyIcon)
                    smartRefreshLayout.setNoMoreData(true)
                }
                baseQuickAdapter.setList(data.listData)
                smartRefreshLayout.finishRefresh()
            }
            data.isRefresh -> {
                baseQuickAdapter.setList(data.listData)
                smartRefreshLayout.finishRefresh()
                // The no-more flag is cleared when hasMore is true, so a pull-to-refresh
                // re-enables load-more after an earlier last page.
                if (!data.hasMore) {
                    smartRefreshLayout.setNoMoreData(true)
                }
                else {
                    smartRefreshLayout.setNoMoreData(false)
                }
                loadService?.showSuccess()
                recycleView?.scrollToPosition(0)
            }
            else -> {
                // Load-more only appends and can only set the no-more flag, never clear it.
                baseQuickAdapter.addData(data.listData)
                loadService?.showSuccess()
                smartRefreshLayout.finishLoadMore()
                if (!data.hasMore) {
                    smartRefreshLayout.setNoMoreData(true)
                }
            }
        }
    } else {
        // The error page appears only when a refresh fails with an empty adapter, so items already
        // shown stay visible; both finish calls run because the failed request could be either a
        // refresh or a load-more.
        if (data.isRefresh && baseQuickAdapter.itemCount < 1) {
            loadService?.showError(data.errMessage)
        }
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }
}

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "数据加载中...",
): Job {
    return viewModelScope.launch {
        runCatching {
            // Assigning value directly is allowed here because viewModelScope launches on the main
            // dispatcher.
            if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
            //请求体
            block()
        }.onSuccess {
            //网络请求成功
            resultState.paresResult(it)
        }.onFailure {
            //网络请求异常
            resultState.paresException(it)
        }
    }
}

/**
 * 请求一个结果
 */
fun <T> BaseViewModel.requestNet(
    block: suspend () -> BaseResponse<T>,
    data: UnPeekLiveData<T>? = null,
    showDialog: Boolean = true,
    isShowErrorMsg: Boolean = true,
    errorResult: UnPeekLiveData<ErrorBean>? = null,
    isbackNull: Boolean = false,
    loadingMessage: String = "数据请求中..."
) {
    // showDialog defaults to true here, unlike the plain request forms.
    request({ block() }, {
        // 请求成功
        data?.value = it
    }, {
        // 请求失败
        if (isShowErrorMsg) {
            if (!it.errorMsg.isNullOrEmpty()) ToastUtils.showShort(it.errorMsg)
        }
        // With isbackNull, data is set to null so observers of data also see the failure;
        // errorResult always receives the code and message.
        if (isbackNull) data?.value = null
        errorResult?.value =
            ErrorBean(errMsg = it.errorMsg, errCode = it.errCode)
    }, showDialog, loadingMessage)
}

/**
 * 请求一个结果
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "数据请求中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
            //请求体
            block()
        }.onSuccess {
            // This inner runCatching also catches exceptions thrown by the success callback, so
            // those reach error too, and the dialog is dismissed on either path.
            runCatching {
                //校验请求结果，不成功时抛出异常
                executeResponse(it) { t -> success(t) }
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            }.onFailure { e ->
                if (isShowDialog) loadingChange.dismissDialog.postValue(false)
                // The raw AppException code is checked here; the Application must extend BaseApp,
                // otherwise a NullPointerException is thrown from this handler and error is not
                // called.
                if (e is AppException && e.errCode == ProjectInit.tokenInvalidToken) {//token失效
                    (Ktx.app as? BaseApp)?.let { app ->
                        val coreViewModel = app.appViewModelProvider.get(CoreViewModel::class.java)
                        coreViewModel.loginStatus.value = TokenStatus(e.errCode, e.errorMsg)
                    } ?: kotlin.run { throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法") }
                }
                error(ExceptionHandle.handleException(e))
            }
        }.onFailure { e ->
            if (isShowDialog) loadingChange.dismissDialog.postValue(false)
            // This branch covers exceptions from block(), for example network failures; the
            // exception is mapped first and the mapped code is then compared with
            // tokenInvalidToken.
            val exception = ExceptionHandle.handleException(e)
            if (exception.errCode == ProjectInit.tokenInvalidToken) {//token失效
                (Ktx.app as? BaseApp)?.let {
                    val coreViewModel = it.appViewModelProvider.get(CoreViewModel::class.java)
                    coreViewModel.loginStatus.postValue(
                        TokenStatus(exception.errCode, exception.errorMsg)
                    )
                } ?: kotlin.run { throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法") }
            }
            // error receives the mapped AppException on every path, including after a token status
            // has been posted.
            error(exception)
        }
    }
}
