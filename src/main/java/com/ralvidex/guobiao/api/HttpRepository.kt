package com.ralvidex.guobiao.api

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.fastjson.FastJsonConverterFactory

/**
 * One client and one service are created lazily on first use and then shared by every caller of
 * this object.
 */
object HttpRepository {
    val mClient by lazy { newClient() }

    internal fun createApiService(): Api {
        return Retrofit.Builder()
            .baseUrl(serverUrl("https://m.app.example/mobile/api_qd/"))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(mClient)
            .addConverterFactory(FastJsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    private fun newClient() : OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            dispatcher(Dispatcher().apply {
                maxRequests = 5;
            })
        }.build()
    }

    /**
     * Built on first access and reused, so all requests go through the single shared mClient.
     */
    val apiService by lazy {
        createApiService()
    }

    /**
     * The system property "guobiao.server" (e.g. http://127.0.0.1:8765), when set, takes the place
     * of the scheme and host of [url]; tests and the start command point the app at a local server.
     */
    fun serverUrl(url: String): String =
        System.getProperty("guobiao.server")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url
}
