package texts

import localization.LocalizableString

/** The text of a "NAMESPACE:KEY" tag in the current language. */
fun getLocalizedString(tag: String): String = StringResolver.resolve(LocalizableString(tag))
