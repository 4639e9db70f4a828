/*
 * Shrinks the picture behind a URI string so that its longer side is at most maxSize pixels, and
 * saves it as a JPEG through the cache writer, returning the saved path. saveScaledImage first
 * reads only the picture's bounds, derives the target size and hands it to calculateInSampleSize
 * for a power-of-two subsampling factor. saveScaledBitmap then opens the URI again, decodes the
 * picture at that reduced resolution and scales it to the exact size. The URI is opened twice
 * because the bounds-only pass reads from the first stream.
 */
package chat.picture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.image.cache.BitmapWriter
import app.image.cache.StreamOpener
import image.BitmapDataSource
import java.io.IOException
import java.util.UUID
import kotlin.math.max
import kotlin.math.min

class ChatPictureResizer(
    private val cacheBitmapDataSource: BitmapWriter,
    private val uriContentLocatorDataSource: StreamOpener
) : BitmapDataSource {

    /**
     * Finds the largest power of two by which both halved sides stay at or above the target size.
     * For example, 4000x3000 with a 1000x750 target gives halves of 2000x1500. Factor 2 passes,
     * factor 4 leaves 375 < 750, so the result is 4.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight
                && halfWidth / inSampleSize >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }


    private fun saveScaledBitmap(
        uri: Uri,
        inSampleSize: Int,
        width: Int,
        height: Int
    ): String? {
        // Yields null if the stream can't be opened or the decode fails. The subsampled bitmap
        // only approximates the size, so createScaledBitmap sets the exact width and height.
        val scaled: Bitmap = uriContentLocatorDataSource.openStream(uri)?.use { stream ->
            BitmapFactory.Options().run {
                this.inSampleSize = inSampleSize
                BitmapFactory.decodeStream(stream, null, this)
            }
        }?.run { Bitmap.createScaledBitmap(this, width, height, true) } ?: return null

        // A random UUID gives each save its own file.
        val fileName = "chat_picture_file_${UUID.randomUUID()}.jpg"

        return cacheBitmapDataSource.saveBitmap(fileName, scaled, Bitmap.CompressFormat.JPEG)
    }

    override fun saveScaledImage(bitmapUriString: String, maxSize: Int): String {
        val uri: Uri = Uri.parse(bitmapUriString)
        val opts = BitmapFactory.Options()

        opts.inJustDecodeBounds = true
        val stream = uriContentLocatorDataSource.openStream(uri)
        BitmapFactory.decodeStream(stream, null, opts)
        stream?.close()

        // BitmapFactory reports -1 bounds when it can't read an image header, so non-images are
        // rejected before anything is written.
        if (opts.outWidth == -1 || opts.outHeight == -1)
            throw IllegalArgumentException("The provided $bitmapUriString is an invalid Bitmap resource.")

        // Capping the ratio at 1.0 prevents upscaling. A 4000x3000 picture with maxSize 1000 gets
        // ratio 0.25 and a size of 1000x750.
        val ratio = min(maxSize.toDouble() / max(opts.outHeight, opts.outWidth), 1.0)
        val width = (ratio * opts.outWidth).toInt()
        val height = (ratio * opts.outHeight).toInt()
        val scaledBitmapPath: String =
            saveScaledBitmap(uri, calculateInSampleSize(opts, width, height), width, height)
                ?: throw IOException("Could not save scaled image into cache directory.")

        return scaledBitmapPath
    }
}
