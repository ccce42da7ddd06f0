/*
 * Builds and sends HTTP requests through a shared NetService. Callers set mUrl, mParams, raw,
 * listFile and fileName on an instance, then call one of the typed verb methods, each of which
 * passes a type string to request. request picks the service call by that string and parses the
 * resulting String into the reified type T with GsonUtil, except for downloads, whose result is
 * cast to T directly. The fields must be set before the call, because request reads them at that
 * moment.
 */
package com.draletec.zhxf.core.net.config

import app.net.file.store.FileSaver
import com.draletec.zhxf.core.util.GsonUtil
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class RestClient() {


    /**
     * ServiceCreator.service is read only on first use.
     */
    val service: NetService by lazy {
        ServiceCreator.getService()
    }

    val jsonBody: RequestBody get() {
        val contentType =
            "application/json; charset=utf-8".toMediaType()
        // raw is sent unchanged as the JSON body, so jsonBody must be read after raw is set.
        return raw.toRequestBody(contentType)
    }

    val parts: Array<MultipartBody.Part?> get() {
        // There is one slot per file, at the same index as in listFile. A file whose body or part
        // creation throws leaves its slot null, so three files with the second failing give [part,
        // null, part].
        val s: Array<MultipartBody.Part?> = arrayOfNulls(listFile.size)
        var i = 0
        while (i < s.size) {
            var body: RequestBody
            try {
                body =
                    listFile[i].asRequestBody("multipart/form-data".toMediaType())
                // Every part uses the same form field name, fileName, while each part's filename
                // is that file's own name.
                s[i] = MultipartBody.Part.createFormData(
                    fileName,
                    listFile[i].name,
                    body
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            i++
        }
        return s
    }

    var mUrl = "" //接口地址
    var mParams: Map<String, Any?> = HashMap()
    var listFile: List<File> = ArrayList()     //待发送的文件
    var fileName = ""             //参数名
    var raw = "" //原始数据

    /**
     * The function is inline with a reified T so that TypeToken<T> keeps the full generic type at
     * runtime, for example List<Item> rather than an erased List.
     */
    suspend inline fun <reified T> request(type: String): T {
        val body: String = when (type) {
            "get" -> {
                service.get(mUrl, mParams)
            }
            "post" -> {
                service.post(mUrl, mParams)
            }
            "upload" -> {
                // With no files, upload becomes a plain post of mUrl and mParams.
                if (listFile.size > 0) {
                    service.upload(mUrl, mParams, parts)
                } else {
                    service.post(mUrl, mParams)
                }

            }
            "downLoad" -> {
                val responseBody = service.download(mUrl, mParams)
                // Whatever the saver returns becomes body and skips JSON parsing.
                FileSaver.saveFile(
                    this,
                    responseBody.byteStream(),
                    FileSaver.downloadDir
                )
            }
            "postRaw" -> {
                service.postRaw(mUrl, jsonBody)
            }
            "patch" -> {
                service.patch(mUrl, mParams)
            }
            "patchRaw" -> {
                service.patchRaw(mUrl, jsonBody)
            }
            "put" -> {
                service.put(mUrl, mParams)
            }
            "putRaw" -> {
                service.putRaw(mUrl, jsonBody)
            }
            "delete" -> {
                service.delete(mUrl, mParams)
            }
            "deleteRaw" -> {
                service.deleteRaw(mUrl, jsonBody)
            }
            else -> {
                ""
            }
        }

        // 下载时直接返回文件路径，其余按JSON解析
        return if (type == "downLoad"){
            // This is an unchecked cast, so T must match the saver's result type.
            body as T
         }else
            GsonUtil.fromJson(body, object : TypeToken<T>() {

            }.type)

    }

    suspend inline fun <reified T> get(): T {
        return request<T>("get")
    }

    suspend inline fun <reified T> post(): T {
        return request<T>("post")
    }


    /**
     * put请求
     */
    suspend inline fun <reified T> put(): T {
        return request<T>("put")
    }

    /**
     * put请求 请求体为原始JSON数据
     */

    suspend inline fun <reified T> putRaw(): T {
        return request<T>("putRaw")
    }

    /**
     * delete请求
     */

    suspend inline fun <reified T> delete(): T {
        return request<T>("delete")
    }

    suspend inline fun <reified T> deleteRaw(): T {
        return request<T>("deleteRaw")
    }

    /**
     * patch请求
     */
    suspend inline fun <reified T> patch(): T {
        return request<T>("patch")
    }

    suspend inline fun <reified T> patchRaw(): T {
        return request<T>("patchRaw")
    }

    /**
     * 带文件参数上传
     */
    suspend inline fun <reified T> upload(): T {
        return request<T>("upload")
    }

    /**
     * 下载文件
     */
    suspend inline fun <reified T> download(): T {
        return request<T>("downLoad")
    }

    /**
     * 不发起请求，直接解析空字符串
     */
    suspend inline fun <reified T> postUpload(): T {
        return request<T>("postAndUpload")
    }









}
