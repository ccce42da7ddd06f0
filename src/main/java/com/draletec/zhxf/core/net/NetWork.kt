/*
 * Gives coroutine callers one-line HTTP calls: each helper builds a fresh RestClient through
 * restClient or restClientJson, calls the matching method on its service, and parses the returned
 * text with Gson. restClient stores a form map in mParams and a ready JSON string in raw, while
 * restClientJson serialises a map into raw instead, so plain and Json variants carry their
 * parameters in different fields. No state survives between calls, because every call creates its
 * own RestClient. Most helpers return ApiResponse<T>; the other* helpers parse straight into T,
 * and download returns a saved result as a String.
 */
package com.draletec.zhxf.core.net

import com.draletec.zhxf.core.net.config.RestClient
import com.draletec.zhxf.core.net.data.ApiResponse
import com.draletec.zhxf.core.util.GsonUtil
import com.google.gson.reflect.TypeToken
import app.net.file.store.FileSaver
import java.io.File
import org.json.JSONObject

/**
 * Every request helper is a public suspend inline function with a reified T, so it can only run
 * inside a coroutine, and the TypeToken it builds keeps the caller's real type argument; any
 * RestClient member these bodies touch must stay public for the inlined code to compile at call
 * sites.
 */
object NetWork {


    /**
     * 构建 RestClient
     *
     * @param url       请求地址
     * @param param     请求参数(可选)
     * @param paramJson 请求json文本(可选)
     * @param filename  文件参数名(可选)
     * @param fileList  文件列表(可选)
     * @return RestClient
     */
    fun restClient(
        url: String,
        param: Map<String, Any?>? = null,
        paramJson: String? = null,
        filename: String? = null,
        fileList: List<File>? = null
    ): RestClient {
        // Each field below is assigned only when its argument is non-null, so any argument left
        // out keeps whatever default RestClient gives that field.
        val builder = RestClient()
        builder.mUrl = url
        // The map is stored without its null values (Retrofit rejects them), not serialised; the
        // form-style service calls such as get, post, put, patch and delete receive it as mParams.
        param?.let {
            builder.mParams = it.filterValues { v -> v != null }
        }
        // A string given here goes to raw unchanged, so it has to be JSON text already; postJson,
        // putJson and otherPost with a String argument depend on this path.
        if (paramJson != null) {
            builder.raw = paramJson
        }
        // The same field serves as the multipart field name in upload and travels with the builder
        // that download hands to FileSaver.
        if (filename != null) {
            builder.fileName = filename
        }
        if (fileList != null) {
            builder.listFile = fileList
        }
        return builder
    }

    /**
     * 构建 RestClient, 参数以json文本提交
     *
     * @param url      请求地址
     * @param param    请求参数, 转为json文本(可选)
     * @param filename 文件参数名(可选)
     * @param fileList 文件列表(可选)
     * @return RestClient
     */
    fun restClientJson(
        url: String,
        param: Map<String, Any>?,
        filename: String? = null,
        fileList: List<File>? = null
    ): RestClient {
        // Unlike restClient, the map is never placed in mParams, so mParams keeps its RestClient
        // default and the parameters exist only as JSON text in raw.
        val builder = RestClient()
        builder.mUrl = url
        param?.let {
            // For example, mapOf("id" to 3) becomes the text {"id":3}; a null map skips this
            // block, leaving raw at its default rather than writing a null literal.
            builder.raw = GsonUtil.toJson(it)
        }
        if (filename != null) {
            builder.fileName = filename
        }

        if (fileList != null) {
            builder.listFile = fileList
        }
        return builder
    }


    /**
     * 上传文件
     *
     * @param url      请求地址
     * @param param    请求参数(可选)
     * @param fileList 请求文件
     * @param name     文件参数名(默认 file)
     * @return http返回结果
     */
    suspend inline fun <reified T> upload(
        url: String,
        param: Map<String, Any>?,
        fileList: List<File>,
        name: String = "file"
    ): ApiResponse<T> {
        // Form parameters land in mParams, and the files with their field name go onto the builder
        // before the branch below inspects listFile.
        val builder = restClient(
            url = url,
            param = param,
            filename = name,
            fileList = fileList
        )
        // 没有文件时按普通POST提交
        val result = if (builder.listFile?.isNotEmpty() == true) {
            // fileList is non-null, so listFile is set and the test only separates an empty list
            // from a filled one; a filled list goes to the multipart endpoint with the URL,
            // mParams and the builder's parts.
            builder.service.upload(builder.mUrl, builder.mParams, builder.parts)
        } else {
            builder.service.post(builder.mUrl, builder.mParams)
        }
        // The two literals differ, so this condition is false and the text is always parsed by
        // Gson; the anonymous TypeToken subclass records the full generic type, e.g.
        // ApiResponse<List<String>>, made concrete by the inlined reified T.
        return if ("upload" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * 上传文件
     *
     * @param url      请求地址
     * @param fileList 请求文件
     * @param name     文件参数名(默认 file)
     * @return http返回结果
     */
    suspend inline fun <reified T> upload(
        url: String,
        fileList: List<File>,
        name: String = "file"
    ): ApiResponse<T> {
        // Same flow as the upload above but with no form map, so mParams keeps its RestClient
        // default on both branches.
        val builder = restClient(
            url = url,
            filename = name,
            fileList = fileList
        )
        // 没有文件时按普通POST提交
        val result = if (builder.listFile?.isNotEmpty() == true) {
            builder.service.upload(builder.mUrl, builder.mParams, builder.parts)
        } else {
            builder.service.post(builder.mUrl, builder.mParams)
        }
        // The literals never match, so the response is parsed into ApiResponse<T> exactly as in
        // the first upload.
        return if ("upload" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * 上传文件
     *
     * @param url      请求地址
     * @param param    请求参数(可选)
     * @param fileList 请求文件
     * @param name     文件参数名(默认 file)
     * @return http返回结果
     */
    suspend inline fun <reified T> uploadJson(
        url: String,
        param: Map<String, Any>?,
        fileList: List<File>,
        name: String = "file"
    ): ApiResponse<T> {
        // param goes into mParams, which both branches below send, while files and the field name
        // are set just as in upload.
        val builder = restClient(
            url = url,
            param = param,
            filename = name,
            fileList = fileList
        )
        // 没有文件时按普通POST提交
        val result = if (builder.listFile?.isNotEmpty() == true) {
            builder.service.upload(builder.mUrl, builder.mParams, builder.parts)
        } else {
            builder.service.post(builder.mUrl, builder.mParams)
        }
        // Parsed by Gson into ApiResponse<T>, since the literal comparison is false.
        return if ("upload" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * 下载文件
     *
     * @param url      请求地址
     * @param filename 保存文件名称
     * @return 下载文件路径
     */
    suspend inline fun download(url: String, filename: String): String {
        // The filename is stored on the builder, and FileSaver.saveFile later receives that whole
        // builder together with the response stream.
        val builder = restClient(
            url = url,
            filename = filename
        )

        // download takes the same URL and mParams as get, but returns a body object whose
        // byteStream() is read rather than text to be parsed.
        val body = builder.service.download(
            builder.mUrl,
            builder.mParams
        )
        val s = FileSaver.saveFile(builder, body.byteStream(), FileSaver.downloadDir)
        // Here both literals are equal, so the result of FileSaver.saveFile is cast straight to String
        // and the Gson branch is never taken; a non-String value would throw ClassCastException at
        // this cast.
        return if ("downLoad" == "downLoad") s as String else {
            GsonUtil.fromJson(s, object : TypeToken<String>() {}.type) as String
        }
    }

    /**
     * GET数据
     */
    suspend inline fun <reified T> get(url: String): ApiResponse<T> {
        // No parameters are passed, so the request carries RestClient's default mParams.
        val builder = restClient(
            url = url
        )
        val result = builder.service.get(
            builder.mUrl,
            builder.mParams
        )
        // Always parsed with Gson into ApiResponse<T>, because the two literals differ.
        return if ("get" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * GET数据
     */
    suspend inline fun <reified T> get(url: String, param: String): ApiResponse<T> {
        // The JSON string's fields become mParams, which the get call below sends as the query.
        val builder = restClient(
            url = url,
            param = JSONObject(param).let { json -> json.keys().asSequence().associateWith { if (json.isNull(it)) null else json.get(it) } }
        )
        val result = builder.service.get(
            builder.mUrl,
            builder.mParams
        )
        return if ("get" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * GET数据
     */
    suspend inline fun <reified T> get(url: String, param: Map<String, Any>?): ApiResponse<T> {
        // The map becomes mParams, which is exactly what service.get receives; a null map leaves
        // the default in place.
        val builder = restClient(
            url = url,
            param = param
        )
        val result = builder.service.get(
            builder.mUrl,
            builder.mParams
        )
        return if ("get" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * 删除
     */
    suspend inline fun <reified T> delete(url: String): ApiResponse<T> {
        val builder = restClient(
            url = url
        )
        // delete takes mParams, so this overload sends only RestClient's default parameters.
        val result = builder.service.delete(
            builder.mUrl,
            builder.mParams
        )

        return if ("delete" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * 删除
     */
    suspend inline fun <reified T> delete(
        url: String,
        param: Map<String, Any>?
    ): ApiResponse<T> {
        // The map is stored in mParams and handed to service.delete below.
        val builder = restClient(
            url = url,
            param = param
        )
        val result = builder.service.delete(
            builder.mUrl,
            builder.mParams
        )

        return if ("delete" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * 删除
     */
    suspend inline fun <reified T> deleteJson(
        url: String,
        param: Map<String, Any>?
    ): ApiResponse<T> {
        val builder = restClientJson(
            url = url,
            param = param
        )
        // deleteRaw is given jsonBody instead of mParams, the same pairing used by the other
        // raw-based helpers built through restClientJson.
        val result = builder.service.deleteRaw(
            builder.mUrl,
            builder.jsonBody
        )
        return if ("deleteRaw" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * POST数据
     */
    suspend inline fun <reified T> post(url: String): ApiResponse<T> {
        val builder = restClient(
            url = url
        )
        // With no arguments beyond the URL, post sends RestClient's default mParams.
        val result = builder.service.post(builder.mUrl, builder.mParams)

        return if ("post" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * POST数据
     */
    suspend inline fun <reified T> post(
        url: String,
        param: Map<String, Any>?
    ): ApiResponse<T> {
        val builder = restClient(
            url = url,
            param = param
        )
        // Form-style post: the map travels as mParams, unlike postJson, which sends jsonBody.
        val result = builder.service.post(builder.mUrl, builder.mParams)

        return if ("post" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * POST数据
     */
    suspend inline fun <reified T> postJson(
        url: String,
        param: String
    ): ApiResponse<T> {
        // param must already be JSON text; it reaches raw unchanged and postRaw then sends
        // jsonBody.
        val builder = restClient(
            url = url,
            paramJson = param
        )
        val result =
            builder.service.postRaw(
                builder.mUrl,
                builder.jsonBody
            )
        return if ("postRaw" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * POST数据
     */
    suspend inline fun <reified T> postJson(
        url: String,
        param: Map<String, Any>?
    ): ApiResponse<T> {
        // Same as the String overload of postJson except that Gson serialises the map first; a
        // null map leaves raw at its default.
        val builder = restClientJson(
            url = url,
            param = param
        )
        val result =
            builder.service.postRaw(
                builder.mUrl,
                builder.jsonBody
            )
        return if ("postRaw" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * GET数据
     */
    suspend inline fun <reified T> otherGet(url: String, param: Map<String, Any>?): T {
        // Unlike the ApiResponse helpers, the body is parsed directly into T, so T must describe
        // the entire response rather than its wrapped payload.
        val builder = restClient(
            url = url,
            param = param
        )
        val result = builder.service.get(
            builder.mUrl,
            builder.mParams
        )
        return if ("get" == "downLoad") result as T else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<T>() {}.type
            )
        }
    }


    /**
     * GET数据
     */
    suspend inline fun <reified T> otherGet(url: String): T {
        // Same direct parse into T as the overload above, with RestClient's default mParams.
        val builder = restClient(
            url = url
        )
        val result = builder.service.get(
            builder.mUrl,
            builder.mParams
        )
        return if ("get" == "downLoad") result as T else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<T>() {}.type
            )
        }
    }


    /**
     * POST数据
     */
    suspend inline fun <reified T> otherPost(url: String, param: String): T {
        val builder = restClient(
            url = url,
            paramJson = param
        )
        // The JSON string set through paramJson is sent by postRaw as jsonBody, and the answer is
        // parsed straight into T with no ApiResponse wrapper.
        val result = builder.service.postRaw(
            builder.mUrl,
            builder.jsonBody
        )
        return if ("postRaw" == "downLoad") result as T else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<T>() {}.type
            )
        }
    }


    /**
     * PUT数据
     */
    suspend inline fun <reified T> put(url: String): ApiResponse<T> {
        val builder = restClient(
            url = url
        )

        // put receives RestClient's default mParams, since no map is given.
        val result = builder.service.put(
            builder.mUrl,
            builder.mParams
        )
        return if ("put" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * PUT数据
     */
    suspend inline fun <reified T> put(
        url: String,
        param: Map<String, Any>?
    ): ApiResponse<T> {
        val builder = restClient(
            url = url,
            param = param
        )

        // The map goes out as mParams; putJson is the overload to use when the server expects a
        // JSON body.
        val result = builder.service.put(
            builder.mUrl,
            builder.mParams
        )
        return if ("put" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * PUT数据
     */
    suspend inline fun <reified T> putJson(url: String, param: Map<String, Any>?): ApiResponse<T> {
        val builder = restClientJson(
            url = url,
            param = param
        )

        // putRaw is given jsonBody, which this overload fills from the map that restClientJson
        // serialised into raw.
        val result = builder.service.putRaw(
            builder.mUrl,
            builder.jsonBody
        )
        return if ("putRaw" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * PUT数据
     */
    suspend inline fun <reified T> putJson(url: String, param: String): ApiResponse<T> {
        val builder = restClient(
            url = url,
            paramJson = param
        )

        // Here the caller's string is already JSON and reaches raw without any Gson step.
        val result = builder.service.putRaw(
            builder.mUrl,
            builder.jsonBody
        )
        return if ("putRaw" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * PATCH 数据
     */
    suspend inline fun <reified T> patch(url: String): ApiResponse<T> {
        val builder = restClient(
            url = url
        )

        // patch sends RestClient's default mParams because no map is supplied.
        val result = builder.service.patch(
            builder.mUrl,
            builder.mParams
        )
        return if ("patch" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * PATCH 数据
     */
    suspend inline fun <reified T> patch(url: String, param: Map<String, Any>?): ApiResponse<T> {
        val builder = restClient(
            url = url,
            param = param
        )

        // The map is sent as mParams, the form-style counterpart of patchJson.
        val result = builder.service.patch(
            builder.mUrl,
            builder.mParams
        )
        return if ("patch" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }

    /**
     * PATCH 数据
     */
    suspend inline fun <reified T> patchJson(url: String, param: Map<String, Any>?): ApiResponse<T> {
        val builder = restClientJson(
            url = url,
            param = param
        )

        // patchRaw is given jsonBody built through restClientJson, and the response is parsed into
        // ApiResponse<T> like every other non-download helper.
        val result = builder.service.patchRaw(
            builder.mUrl,
            builder.jsonBody
        )
        return if ("patchRaw" == "downLoad") result as ApiResponse<T> else {
            GsonUtil.fromJson(
                result,
                object : TypeToken<ApiResponse<T>>() {}.type
            )
        }
    }
}
