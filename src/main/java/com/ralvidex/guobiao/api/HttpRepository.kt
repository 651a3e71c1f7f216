package com.ralvidex.guobiao.api

import java.util.concurrent.TimeUnit

import okhttp3.p
import okhttp3.z

import retrofit2.converter.fastjson.a
import retrofit2.u

/**
 * One client and one service are created lazily on first use and then shared by every caller of
 * this object.
 */
object HttpRepository {
    val mClient by lazy { newClient() }

    internal fun createApiService(): Api {
        return u.b()
            .c("https://m.app.example/mobile/api_qd/")
            .a(CoroutineCallAdapterFactory.create())
            .g(mClient)
            .b(a.f())
            .e()
            .b(Api::class.java)
    }

    private fun newClient() : z {
        return z.a().apply {
            d(10, TimeUnit.SECONDS)
            J(30, TimeUnit.SECONDS)
            K(30, TimeUnit.SECONDS)
            e(p().apply {
                j(5);
            })
        }.b()
    }

    /**
     * Built on first access and reused, so all requests go through the single shared mClient.
     */
    val ApiService by lazy {
        createApiService()
    }
}
