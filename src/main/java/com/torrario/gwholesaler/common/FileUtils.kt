package com.torrario.gwholesaler.common

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked Uri into a file path.
 */
class FileUtils {

    companion object {

        /**
         * A file Uri gives its path. A content Uri gives the provider's DATA column when it has
         * one; otherwise its content is copied into the cache directory and that copy's path is
         * returned.
         */
        @JvmStatic
        fun getPath(context: Context?, uri: Uri?): String {
            // Both arguments are required: the !! throws on a null uri or context.
            if (ContentResolver.SCHEME_FILE.equals(uri!!.scheme, ignoreCase = true)) {
                return uri.path!!
            }
            val resolver = context!!.contentResolver
            val dataPath: String? = try {
                resolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
            } catch (e: IllegalArgumentException) {
                // The provider does not know the DATA column.
                null
            }
            if (!dataPath.isNullOrEmpty()) {
                return dataPath
            }
            // Only the last segment names the copy, so two picks with the same name overwrite one
            // cache file. "picked_file" is used when the Uri has no segment.
            val name = (uri.lastPathSegment ?: "picked_file").substringAfterLast('/')
            val copy = File(context.cacheDir, name)
            // A null stream from the resolver makes the !! throw instead of returning a path.
            resolver.openInputStream(uri)!!.use { input ->
                FileOutputStream(copy).use { output -> input.copyTo(output) }
            }
            return copy.absolutePath
        }
    }
}
