/*
 * Turns any throwable from a request into an AppException with a code and a message. For an
 * HttpException, a non-empty error body is parsed as ApiResponse, so the server's own code and
 * message take precedence over the HTTP status. Any other throwable is sorted by its type into an
 * Error category, and an AppException passes through unchanged.
 */
package com.draletec.zhxf.core.net.error

import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.util.concurrent.CancellationException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable?): AppException {
        // A null throwable becomes an UNKNOWN error.
        e ?: let { return AppException(Error.UNKNOWN, e) }
        when (e is HttpException) {
            true -> {
                // OkHttp's string() reads the error body to the end, so the body cannot be read
                // again after this call.
                val string = e.response()?.errorBody()?.string()
                return when (string.isNullOrEmpty()) {
                    true -> AppException(e.code(), e.message(), "")
                    false ->
                        try {
                            val response =
                                GsonUtil.fromJson(string, ApiResponse::class.java)
                            if (response != null) {
                                AppException(response.code, response.message, "")
                            } else {
                                AppException(e.code(), e.message(), "")
                            }
                        } catch (ex: Exception) {
                            AppException(e.code(), e.message(), "")
                        }
                }
            }
            // The branches are tested from top to bottom, so the first matching type decides the
            // category, and any type not listed becomes UNKNOWN.
            false ->
                return when (e) {
                    is JsonParseException,
                    is JSONException,
                    is android.net.ParseException,
                    is MalformedJsonException,
                    -> AppException(Error.PARSE_ERROR, e)
                    is java.net.ConnectException -> AppException(Error.NETWORK_ERROR, e)
                    is javax.net.ssl.SSLException -> AppException(Error.SSL_ERROR, e)
                    is ConnectTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
                    is java.net.SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
                    is java.net.UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
                    is CancellationException -> AppException(Error.CANCEL, e)
                    is AppException -> e
                    else -> AppException(Error.UNKNOWN, e)
                }
        }
    }
}
