/*
 * Produces a bitmap from text and a size, where null means no result.
 */
package app.availability

import android.graphics.Bitmap

interface ValueResolver {
    suspend fun resolve(text: String, size: Int): Bitmap?
}
