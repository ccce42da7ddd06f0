/*
 * Loads a paged list through request and posts each page or failure as a ListDataUiState to
 * listData, with a status code to isSuccess. Subclasses supply getData, and loadData tracks the
 * next page in pageNo, resetting it to 1 on refresh.
 */
package com.draletec.zhxf.core.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draletec.zhxf.core.base.data.ListDataUiState
import com.draletec.zhxf.core.base.data.PagerResponse
import com.draletec.zhxf.core.callback.livedata.UnPeekLiveData
import com.draletec.zhxf.core.ext.request
import com.draletec.zhxf.core.net.data.ApiResponse
import kotlinx.coroutines.Job

/**
 * 分页列表viewModel，子类实现getData提供分页数据
 */
abstract class BaseCoreRefreshListViewModel<T> : BaseViewModel(){
    /**
     * Reassigned on every loadData call.
     */
    var job: Job? = null
    /**
     * Next page to load; it starts at 1 and advances only after a successful response.
     */
    var pageNo = 1
    var listData = MutableLiveData<ListDataUiState<T>>()
    /**
     * Receives 0 on success or the error code on failure.
     */
    var isSuccess = UnPeekLiveData<Int>()

    fun loadData(isRefresh: Boolean, isShowLoading: Boolean = false){
        if (isRefresh){
            job?.cancel()
            pageNo = 1
        }
        job = request({
            getData()!!
        }, {
            val response = it as PagerResponse<T>
            // Because the page advances only here, a failed load requests the same page again next
            // time.
            pageNo++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = response.isEmpty(),
                hasMore = response.hasMore(),
                isFirstEmpty = isRefresh && response.isEmpty(),
                listData = response.getList()
            )
            listData.postValue(listDataUiState)
            isSuccess.postValue(0)
        }, {
            // 10086 为不需要回调界面的错误码
            if (it.errCode == 10086) return@request
            val listDataUiState = ListDataUiState<T>(
                isSuccess = false,
                errMessage = it.errorMsg,
                errCode = it.errCode,
                isRefresh = isRefresh,
                listData = ArrayList()
            )
            listData.postValue(listDataUiState)
            isSuccess.postValue(it.errCode)
        }, isShowLoading)
    }

    /**
     * When this runs, pageNo holds the page to fetch.
     */
    abstract suspend fun getData(): ApiResponse<PagerResponse<T>>?

    /**
     * Empty default; loadData never calls it.
     */
    open fun preData(datas: List<T>){}

}
