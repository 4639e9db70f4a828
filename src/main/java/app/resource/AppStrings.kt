package app.resource

import localization.LocalizableString
import localization.StringResolver

/** A text of the app's string tables, resolved in the current language. */
fun getAppString(localizable: LocalizableString): String = StringResolver.resolve(localizable)
