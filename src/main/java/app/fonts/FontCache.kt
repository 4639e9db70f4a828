package app.fonts

import android.graphics.Typeface

/** The typefaces already looked up, by file name (a name that found none maps to null). */
object FontCache {
    private val typefaces = HashMap<String, Typeface?>()

    fun typefaceCache(): MutableMap<String, Typeface?> = typefaces
}
