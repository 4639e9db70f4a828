package app.resources

import android.content.Context

/** Finds the app's resources by name. */
object ResourceLookup {
    /** The id of the font resource named [name], or null when the app has none. */
    fun findFontResource(context: Context, name: String, source: FontSource): Int? =
        context.resources.getIdentifier(name, source.resourceType, context.packageName).takeIf { it != 0 }
}
