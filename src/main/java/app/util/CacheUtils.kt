/*
 * Formats byte counts in steps of 1024, and sums or clears the app's internal and external cache
 * folders. getTotalCacheSize walks each folder with folderSize and formats the sum, and clearCache
 * deletes what the folders hold.
 */
package app.util

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * File sizes for the screens (bytes shown as B, KB, MB or GB) and the app's cache folders: their
 * total size and clearing them.
 */
object CacheUtils {

    /** 512 → "512B", 1536 → "1.50KB", 3145728 → "3.00MB". */
    @JvmStatic
    fun formatSize(size: Double): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size
        var unit = 0
        // Stops at TB, so larger values stay in TB: 1024 TB prints as 1024.00TB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        if (unit == 0) {
            return "${value.toLong()}B"
        }
        // Rounds half up to two places. A negative size never enters the loop and prints in B.
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }

    @JvmStatic
    fun formatSize(size: Long): String = formatSize(size.toDouble())

    /** The internal and external cache folders together, formatted. */
    @JvmStatic
    fun getTotalCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { folderSize(it) }.toDouble())

    @JvmStatic
    fun clearCache(context: Context) {
        // Only the contents are deleted, and the cache folders themselves remain. A folder that
        // cannot be listed is skipped.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * externalCacheDir can be null, for example with no shared storage, and is then left out.
     */
    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    /**
     * A folder that cannot be listed counts as zero bytes.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) (file.listFiles() ?: emptyArray()).sumOf { folderSize(it) } else file.length()
}
