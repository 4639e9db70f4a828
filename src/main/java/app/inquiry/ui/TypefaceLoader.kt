package app.inquiry.ui

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.fonts.FontCache
import app.resources.FontSource
import app.resources.ResourceLookup

/**
 * Resolves a typeface by name and caches the result (also when none was found).
 * - First uses the cached entry for `<name>.ttf`, if any
 * - Then tries `assets/fonts/<name>.ttf`
 * - Then tries a font resource named `<name>`
 */
internal fun loadTypeface(context: Context, fontName: String): Typeface? {
    val typefaceName = "$fontName.ttf"

    return when {
        // containsKey rather than a null check, so a cached miss returns null without searching
        // again.
        FontCache.typefaceCache().containsKey(typefaceName) -> FontCache.typefaceCache()[typefaceName]
        else -> {
            // The resource lookup runs only when no matching asset exists; an asset that fails to
            // load yields null without falling back to it.
            val assetList = context.assets.list("fonts")
            if (assetList != null && assetList.contains(typefaceName)) {
                try {
                    Typeface.createFromAsset(context.assets, "fonts/$typefaceName")
                } catch (e: java.lang.Exception) {
                    null
                }
            } else {
                ResourceLookup.findFontResource(context, fontName, FontSource.Font)?.let { fontResource ->
                    try {
                        ResourcesCompat.getFont(context, fontResource)
                    } catch (e: java.lang.Exception) {
                        null
                    }
                }
            }
        }
    }.let {
        // A null result is cached too, so a missing font is looked up only once per name.
        FontCache.typefaceCache()[typefaceName] = it
        return it
    }
}
