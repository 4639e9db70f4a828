package app.media

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore

/** Saves an image to the device's gallery. */
object ImageSaver {
    /** The image's content URI; throws when the gallery refuses it, so the caller reports the failure. */
    @Suppress("DEPRECATION")
    fun saveToGallery(context: Context, bitmap: Bitmap, title: String, description: String): String =
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, title, description)
            ?: throw IllegalStateException("The gallery did not take the image.")
}
