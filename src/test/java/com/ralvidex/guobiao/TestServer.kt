package com.ralvidex.guobiao

import com.ralvidex.guobiao.api.HttpRepository
import org.junit.Assert.assertEquals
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

    /**
     * Runs [block] with every new connection refused, as when the network is off, and fails if the
     * app crashed meanwhile (an exception no thread caught; OkHttp rethrows the refusal itself).
     */
    fun offline(block: () -> Unit) {
        val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> if (e !is SecurityException) crashes += e }
        // Pooled connections would let calls skip checkConnect, so they are dropped before going
        // offline.
        HttpRepository.mClient.connectionPool.evictAll()
        System.setSecurityManager(object : SecurityManager() {
            // Every other permission is allowed, so installing the manager and running the block
            // keep working.
            override fun checkPermission(perm: java.security.Permission) = Unit
            override fun checkConnect(host: String, port: Int) = throw SecurityException("offline")
        })
        try {
            block()
            Thread.sleep(200) // a crash may come just after the last change the block waited for
        } finally {
            // This is restored in finally even when the block throws, so later tests are online
            // again.
            System.setSecurityManager(null)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // The check comes after the restore, so a failing assertion cannot leave the JVM offline.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
