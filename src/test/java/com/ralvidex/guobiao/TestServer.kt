package com.ralvidex.guobiao

import stubserver.StubServer

/** One stubs/server per test JVM; the app is pointed at it before HttpRepository is first used. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("guobiao.server", it.baseUrl()) }
    }

    /** The last SMS code the server sent to [phone], read from its log as a user reads a text. */
    fun smsCode(phone: String): String =
        server.log().last { it.startsWith("SMS to $phone:") }.substringAfterLast(' ')
}
