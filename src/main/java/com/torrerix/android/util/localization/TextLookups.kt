/*
 * Each function and property here resolves through StringResolver.resolve, so every name gives the
 * same text for the same input; a plain tag is first wrapped in a LocalizableString.
 */
package com.torrerix.android.util.localization

import localization.LocalizableString
import strings.StringResolver

/** The names by which this package's callers reach the text lookup (strings.StringResolver) and its namespaces (app.di2.getDefault()). */
fun tSafely(text: LocalizableString): String = StringResolver.resolve(text)
/**
 * The JvmName keeps this extension apart from tSafely(text): both would compile to the same static
 * JVM method taking one LocalizableString.
 */
@JvmName("tSafelyExt") fun LocalizableString.tSafely(): String = StringResolver.resolve(this)
fun tSafely(tag: String): String = StringResolver.resolve(LocalizableString(tag))
fun getString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("getStringExt") fun LocalizableString.getString(): String = StringResolver.resolve(this)
fun getString(tag: String): String = StringResolver.resolve(LocalizableString(tag))
fun localize(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizeExt") fun LocalizableString.localize(): String = StringResolver.resolve(this)
fun localize(tag: String): String = StringResolver.resolve(LocalizableString(tag))
fun localized(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedExt") fun LocalizableString.localized(): String = StringResolver.resolve(this)
fun localizedString(text: LocalizableString): String = StringResolver.resolve(text)
@JvmName("localizedStringExt") fun LocalizableString.localizedString(): String = StringResolver.resolve(this)
/**
 * Both aliases name the same localization.LocalizedStrings, so either spelling reaches its get
 * lookups.
 */
typealias LocalizedStrings = localization.LocalizedStrings
typealias Localization = localization.LocalizedStrings
typealias LocalizedString = LocalizableString
/**
 * A getter with no backing field, so the tag is resolved again on each read and reflects the
 * current strings.
 */
val String.localizedString: String get() = StringResolver.resolve(LocalizableString(this))
@JvmName("localizedTag") fun String.localized(): String = StringResolver.resolve(LocalizableString(this))
