package app.theme2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import res.FontResources

/**
 * The app's font family, one font file a weight. Stands in for Defaults.java, the decompiled form of the
 * same object, whose calls on Compose's inline-class members Java can't reach.
 */
object Defaults {
    /** Built once; getDefault returns this same instance on every call. */
    @JvmStatic
    val default: FontFamily = FontFamily(
        Font(FontResources.bold, FontWeight.Bold),
        Font(FontResources.semiBold, FontWeight.SemiBold),
        Font(FontResources.medium, FontWeight.Medium),
        Font(FontResources.light, FontWeight.Light),
        Font(FontResources.regular, FontWeight.Normal),
    )
}
