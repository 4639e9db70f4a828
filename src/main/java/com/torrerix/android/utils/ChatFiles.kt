package com.torrerix.android.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import org.json.JSONObject
import java.io.File

/* The legacy chat's attachment helpers: a picture's url by size, a picked file's path. */

/** The url of the picture in the given size ("original", ...) among an attachment's urls; null when it has none. */
fun JSONObject.findUrl(size: String): String? = if (isNull(size)) null else optString(size)

/** The file behind a picked picture: its path for a file, the media store's path for content; null when unknown. */
fun Uri.resolvePath(context: Context): String? = when (scheme) {
    ContentResolver.SCHEME_FILE -> path
    ContentResolver.SCHEME_CONTENT -> context.contentResolver
        .query(this, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    else -> null
}

/** The picked content copied into the app's cache, for a picture the device gives no path for; its path. */
fun Intent?.resolveDataPath(context: Context): String {
    val uri = requireNotNull(this?.data) { "No file was picked" }
    val file = File(context.cacheDir, "chat_${System.currentTimeMillis()}")
    requireNotNull(context.contentResolver.openInputStream(uri)) { "The file can't be read" }
        .use { input -> file.outputStream().use { input.copyTo(it) } }
    return file.path
}
