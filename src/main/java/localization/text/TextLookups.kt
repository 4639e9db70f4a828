@file:JvmName("UtilsKt")

package localization.text

import localization.LocalizableString
import app.di2.toKeyString as keyString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
fun resolve(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("resolveExt") fun LocalizableString.resolve(): String = StringResolver.resolve(this)
/** The "NAMESPACE:KEY" form of this string (app.di2.toKeyString). */
fun LocalizableString.toKeyString(): String = keyString()
