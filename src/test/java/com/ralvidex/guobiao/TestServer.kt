package com.ralvidex.guobiao

import stubserver.StubServer

/**
 * One stubs/server per test JVM, on the port that surefire's -Dguobiao.server names, so the app's
 * HttpRepository reaches it whichever test uses it first.
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(System.getProperty("guobiao.server")!!.substringAfterLast(':').toInt())
    }

    /** The last SMS code the server sent to [phone], read from its log as a user reads a text. */
    fun smsCode(phone: String): String =
        server.log().last { it.startsWith("SMS to $phone:") }.substringAfterLast(' ')
}
