package com.ralvidex.guobiao.utils

object VersionComparator {
    /**
     * Compares dotted version names part by part as numbers ("1.10" is newer than "1.9"; a missing
     * or non-numeric part counts as 0): -1 when [a] is older than [b], 1 when newer, 0 when equal.
     */
    fun compare(a: String, b: String): Int {
        val left = a.split(".")
        val right = b.split(".")
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val r = right.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            // The first differing part decides: 1.2.9 against 1.3 stops at 2 < 3 and returns -1.
            if (l != r) return if (l < r) -1 else 1
        }
        return 0
    }
}
