/*
 * Sends a RequestBuilder.Request through one shared OkHttpClient and reports back on the main
 * thread. GET requests carry the params in the query string; any other method sends them as a form
 * POST. A successful body is decoded by Gson into the type argument that the callback class
 * declares. Transport failures, non-2xx codes and decode failures each become a BaseNetResponse
 * passed to onReceiveError. The id given to the callback is always the request URL without query
 * parameters.
 */
package com.didi.sdk.foundation.net

import android.os.Handler
import android.os.Looper
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.request.RequestBuilder
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 司机端网络请求：OkHttp 发送，返回的 JSON 用 Gson 解析成回调声明的类型，回调在主线程执行
 */
class NetClient private constructor() {

    companion object {
        /**
         * One shared instance, so every request reuses the same OkHttpClient and its connection
         * pool.
         */
        @JvmStatic
        val instance = NetClient()

        /**
         * 由 host 得到请求的根地址：没有协议的 host 使用 https
         */
        @JvmStatic
        fun buildUrl(host: String): String {
            val url = if (host.startsWith("http://") || host.startsWith("https://")) host else "https://$host"
            return url.trimEnd('/')
        }
    }

    private val client = OkHttpClient()
    private val gson = Gson()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun send(request: RequestBuilder.Request, callback: NetRequestCallback<*>?) {
        val httpRequest = if (request.method == NetRequestType.GET) {
            // toHttpUrl throws IllegalArgumentException for a URL that is not http or https, and
            // it throws here on the caller's thread before anything is queued.
            val url = request.url.toHttpUrl().newBuilder()
            request.params.forEach { (key, value) -> url.addQueryParameter(key, value) }
            okhttp3.Request.Builder().url(url.build()).get().build()
        } else {
            val form = FormBody.Builder()
            request.params.forEach { (key, value) -> form.add(key, value) }
            okhttp3.Request.Builder().url(request.url).post(form.build()).build()
        }
        client.newCall(httpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                error(request, callback, -1, e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the body is read. The body can be read only once,
                // so the text is kept for both the error path and the success path.
                val text = response.use { it.body?.string() }
                // A non-2xx status reports the HTTP code as errno and the raw body as errmsg.
                if (!response.isSuccessful) {
                    error(request, callback, response.code, text)
                    return
                }
                val result: Any? = try {
                    // The target type comes from responseType; an empty body decodes to null and
                    // is delivered as a null result.
                    gson.fromJson<Any>(text, responseType(callback))
                } catch (e: RuntimeException) {
                    error(request, callback, -1, e.toString())
                    return
                }
                // With a null callback nothing is delivered, but the request has still run.
                @Suppress("UNCHECKED_CAST")
                mainHandler.post { (callback as NetRequestCallback<Any?>?)?.onReceiveResponse(request.url, result) }
            }
        })
    }

    private fun error(request: RequestBuilder.Request, callback: NetRequestCallback<*>?, errno: Int, errmsg: String?) {
        val response = BaseNetResponse()
        response.errno = errno
        response.errmsg = errmsg
        mainHandler.post { callback?.onReceiveError(request.url, response) }
    }

    /**
     * 回调类实现 NetRequestCallback<X> 时声明的 X；取不到时按 BaseNetResponse 解析
     */
    private fun responseType(callback: NetRequestCallback<*>?): Type {
        // Checks only the interfaces each class in the superclass chain declares directly. For
        // example, PreCancelTravelInfoCallback resolves to SFCChooseOrderResponse, while a class
        // that declares no type argument falls back to BaseNetResponse.
        var clazz: Class<*>? = callback?.javaClass
        while (clazz != null) {
            for (type in clazz.genericInterfaces) {
                if (type is ParameterizedType && type.rawType == NetRequestCallback::class.java) {
                    return type.actualTypeArguments[0]
                }
            }
            clazz = clazz.superclass
        }
        return BaseNetResponse::class.java
    }
}
