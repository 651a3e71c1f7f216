package com.ralvidex.guobiao.utils

import com.ralvidex.guobiao.api.HttpRepository

object MediaUrlHelper {
    /** A lesson URL as the server gives it (absolute, or a path on the site) as a URL to fetch. */
    fun resolveUrl(url: String): String = HttpRepository.serverUrl(
        if (url.startsWith("http://") || url.startsWith("https://")) url else "https://m.app.example$url"
    )
}
