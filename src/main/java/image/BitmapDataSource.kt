package image

/**
 * Scales the picture at a uri so its longer side is at most maxSize and saves it, returning the
 * saved file's path. Written from its implementation (`chat.picture.ChatPictureResizer`) and its
 * caller (`app.callbacks.TempImageStoreImpl`).
 */
interface BitmapDataSource {
    fun saveScaledImage(bitmapUriString: String, maxSize: Int): String
}
