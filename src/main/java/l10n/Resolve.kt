package l10n

import localization.LocalizableString
import strings.StringResolver

/** The text of [this] in the current language (the app's text lookup, StringResolver). */
fun LocalizableString.resolve(): String = StringResolver.resolve(this)
