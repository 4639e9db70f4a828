/*
 * Builds namespaced string keys, derives a Locale from the translator's language, and tests
 * whether resolution changed a key.
 */
package app.ui.extensions

import app.translation.TranslatorHolder
import localization.LocalizableString
import localization.StringResolver
import java.util.Locale

/**
 * For example, namespace "chat" and key "title" give "chat:title".
 */
fun LocalizableString.toKey(): String = "$namespace:$namespaceKey"

fun currentLocale(): Locale =
    Locale(TranslatorHolder.translator.language.rawValue.lowercase())

fun LocalizableString.differsFromKey(): Boolean {
    return StringResolver.toKey(this) != this.namespaceKey
}
