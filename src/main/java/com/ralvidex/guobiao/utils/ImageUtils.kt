/*
 * Image helpers that complete relative paths with a fixed host, encode a file as a PNG data URI,
 * shrink a bitmap toward a 30 KB JPEG, and fetch a bitmap from a server address.
 */
package com.ralvidex.guobiao.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.ralvidex.guobiao.api.HttpRepository
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

object ImageUtils {


    fun toFullUrl(str: String): String {
        // Absolute http or https strings pass through unchanged; anything else, such as
        // /img/a.png, gets the fixed host prepended with no slash added.
        return if (str.startsWith("https://") || str.startsWith("http://")) {
            str
        } else {
            "http://m.edu-app.example" + str
        }
    }


    @Throws(IOException::class)
    private fun copyStream(inStream: InputStream, outStream: OutputStream) {
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len: Int
        while ((inStream.read(buffer).also { len = it }) != -1) {
            outStream.write(buffer, 0, len)
        }
    }

    fun bitmapToBase64(path: String): String {
        val baos = ByteArrayOutputStream()

        // 读取图片到ByteArrayOutputStream
        val bitmap = BitmapFactory.decodeFile(path)
        // decodeFile gives null for a missing or undecodable file, and calling compress on that
        // null then throws NullPointerException.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        baos.flush()
        baos.close()
        bitmap.recycle()

        // 转换为base64字符串
        val bitmapBytes = baos.toByteArray()
        return "data:image/png;base64," + Base64.encodeToString(bitmapBytes, Base64.NO_WRAP)
    }

    fun compressToJpegLimit(bitmap: Bitmap): ByteArray {
        val maxSize = 30 * 1024 // 30 KB
        val baos = ByteArrayOutputStream()

        // 先不压缩 (100% 原图转 JPEG)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        var quality = 100

        // 循环检查大小
        while (baos.toByteArray().size > maxSize && quality != 10) {
            baos.reset() // 清空已有数据
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
            // quality 每次减小，压缩率会变化
            quality -= 10
        }

        return baos.toByteArray()
    }


    suspend fun downloadBitmap(imgUrl: String?): Bitmap? {
        return try {
            // A null imgUrl reaches URL as null and throws MalformedURLException, an IOException,
            // so the method returns null as for any read failure. decodeByteArray also returns
            // null for bytes that are not an image.
            val inStream = BufferedInputStream(URL(imgUrl?.let(HttpRepository::serverUrl)).openStream(), 1024)

            val dataStream = ByteArrayOutputStream()
            val outStream = BufferedOutputStream(dataStream, 1024)

            copyStream(inStream, outStream)
            outStream.flush()

            val data: ByteArray = dataStream.toByteArray()
            BitmapFactory.decodeByteArray(data, 0, data.size)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
