package image

/**
 * Scales the picture at a uri so its longer side is at most maxSize and saves it, returning the
 * saved file's path.
 */
interface BitmapDataSource {
    fun saveScaledImage(bitmapUriString: String, maxSize: Int): String
}
