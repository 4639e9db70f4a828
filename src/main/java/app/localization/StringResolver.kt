package app.localization

import localization.LocalizableString

/** The text lookup goes by this name here too (Java callers included); it answers through strings.StringResolver. */
object StringResolver {
    @JvmStatic
    fun resolve(string: LocalizableString): String = strings.StringResolver.resolve(string)
}
