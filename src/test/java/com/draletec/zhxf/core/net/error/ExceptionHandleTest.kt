/*
 * Checks that ExceptionHandle.handleException turns each kind of failure into the error code of
 * its category, reading only errCode and, for HTTP failures, errorMsg from what it returns. Plain
 * exceptions map by their type, and anything unmatched, null included, falls to Error.UNKNOWN. An
 * HTTP failure prefers the code and message in its JSON body over its status.
 */
package com.draletec.zhxf.core.net.error

import com.google.gson.JsonParseException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlin.coroutines.cancellation.CancellationException

class ExceptionHandleTest {
    /**
     * Reads just the error code of the mapped result, so each assert below compares one number.
     */
    private fun code(e: Throwable?) = ExceptionHandle.handleException(e).errCode

    @Test
    fun failuresMapToTheirCategories() {
        assertEquals(Error.PARSE_ERROR.getKey(), code(JsonParseException("x")))
        assertEquals(Error.NETWORK_ERROR.getKey(), code(ConnectException()))
        assertEquals(Error.NETWORK_ERROR.getKey(), code(UnknownHostException()))
        assertEquals(Error.SSL_ERROR.getKey(), code(SSLHandshakeException("x")))
        assertEquals(Error.TIMEOUT_ERROR.getKey(), code(SocketTimeoutException()))
        assertEquals(Error.CANCEL.getKey(), code(CancellationException()))
        assertEquals(Error.UNKNOWN.getKey(), code(IllegalStateException()))
        // A null throwable gets the same UNKNOWN code as an unrecognised exception, not a crash.
        assertEquals(Error.UNKNOWN.getKey(), code(null))
    }

    @Test
    fun anHttpErrorTakesTheEnvelopesCodeAndMessageElseTheStatus() {
        // The status is 500 but the body's code is 401, so the asserts below show that the body's
        // code and message win over the status.
        val envelope = HttpException(Response.error<String>(500, """{"code":401,"message":"登录已失效"}""".toResponseBody()))
        val mapped = ExceptionHandle.handleException(envelope)
        assertEquals(401, mapped.errCode)
        assertEquals("登录已失效", mapped.errorMsg)
        // With an empty body there is no code to read, so the 502 status itself becomes the error
        // code.
        assertEquals(502, code(HttpException(Response.error<String>(502, "".toResponseBody()))))
    }
}
