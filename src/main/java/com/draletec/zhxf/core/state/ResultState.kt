/*
 * Extension helpers that store a request's outcome in a LiveData of ResultState. A throwable is
 * mapped through ExceptionHandle, and a BaseResponse is split by its success flag.
 */
package com.draletec.zhxf.core.state

import androidx.lifecycle.MutableLiveData
import com.draletec.zhxf.core.net.data.BaseResponse
import com.draletec.zhxf.core.net.error.AppException
import com.draletec.zhxf.core.net.error.ExceptionHandle

fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    // Assigning value, not using postValue, means these helpers must be called on the main thread.
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    value = if (result.isSucces) {
        ResultState.onAppSuccess(result.responseData)
    } else {
        // A failed BaseResponse keeps its own response code and message in the error state.
        ResultState.onAppError(AppException(result.responseCode, result.responseMsg))
    }
}

fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    value = ResultState.onAppSuccess(result)
}
