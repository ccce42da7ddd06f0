package com.draletec.zhxf.core.net.config

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * <pre>
 * desc   : 网络接口服务
 * </pre>
 */
interface NetService {
    /**
     * GET请求。需要解析
     * @param url    地址 这里写的都是相对地址(相对与retrofit的baseUrl的地址)
     * @param params 参数      使用 @QueryMap 注解
     * @return
     */
    @GET
    suspend fun get(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * POST请求。需要解析
     * @param url    地址
     * @param params 参数 使用 @FieldMap 注解
     * @return
     */
    @FormUrlEncoded
    @POST
    suspend fun post(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * POST请求。需要解析
     * 上传图片类的多个请求体
     * @param url    地址
     * @param params 其他参数
     * @param partMap 请求体
     * @return
     */
    @Multipart
    @POST
    suspend fun upload(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>,
              @Part partMap: Array<MultipartBody.Part?>): String

    /**
     * DELETE请求。
     * @param url    地址
     * @param params 其他参数
     * @return
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun delete(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * PUT请求。
     * @param params 其他参数
     * @return
     */
    @FormUrlEncoded
    @PUT
    suspend fun put(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * PATCH请求。
     * @param url    地址
     * @param params 其他参数
     * @return
     */
    @FormUrlEncoded
    @PATCH
    suspend fun patch(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): String

    /**
     * POST请求。需要解析
     * @param url    地址
     * @param body   参数 使用 @Body 注解
     * @return
     */
    @POST
    suspend fun postRaw(@Url url: String, @Body body: RequestBody): String

    /**
     * PUT请求。
     * @param url    地址
     * @param body   参数 使用 @Body 注解
     * @return
     */
    @PUT
    suspend fun putRaw(@Url url: String, @Body body: RequestBody): String

    /**
     * PATCH请求。

     * @param url    地址
     * @param body   参数 使用 @Body 注解
     * @return
     */
    @PATCH
    suspend fun patchRaw(@Url url: String, @Body body: RequestBody): String

    /**
     * DELETE请求。
     * @param url    地址
     * @param body   参数 使用 @Body 注解
     * @return
     */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteRaw(@Url url: String, @Body body: RequestBody): String

    /**
     * POST请求:上传文件(RequestBody)。
     * @param url    地址
     * @param partMap   RequestBody
     * @return
     */
    @POST
    suspend fun upload(@Url url: String, @Body partMap: RequestBody): String


    /**
     * get方式下载文件的写法
     * @param url 地址
     * @param params 其他参数
     * @return
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): ResponseBody
}
