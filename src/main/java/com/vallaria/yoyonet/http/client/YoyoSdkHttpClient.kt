/*
 * Builds a Retrofit client with Gson conversion, a 15-second connect timeout and a 30-second read
 * timeout. Retrofit rejects a base URL whose path does not end in a slash.
 */
package com.vallaria.yoyonet.http.client

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * SDK接口的Retrofit客户端，地址可在运行中更换
 */
class YoyoSdkHttpClient(private var baseUrl: String, private val isDebug: Boolean) {
    private var retrofit: Retrofit = build()

    private fun build(): Retrofit {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)

    /**
     * Rebuilds Retrofit for the new address. Services made earlier by createService keep the old
     * client and URL, so call createService again after this.
     */
    fun updateUrl(url: String) {
        baseUrl = url
        retrofit = build()
    }
}
