/*
 * Context helpers: a shared preferences store, clipboard copy with a confirmation toast, lookup of
 * the hosting Activity, and theme attribute reading with a fallback.
 */
package app.base

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.localization.LocalizedStrings

/**
 * The delegate yields one DataStore per process for this name, and every Context shares it.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "torrerix_default_preferences")

fun Context.copyToClipboard(text: String) {
    val clipboardManager = getSystemService<ClipboardManager>()
    // The copied text also serves as the clip's label.
    val clip: ClipData = ClipData.newPlainText(text, text)

    clipboardManager?.setPrimaryClip(clip)
    Toast.makeText(
        this,
        LocalizedStrings.getString("STATIC:ANDROID.COPIED_TO_CLIPBOARD"),
        Toast.LENGTH_LONG
    ).show()
}

/**
 * Unwraps ContextWrapper layers until an Activity appears; any other kind of context ends in null.
 */
tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun Context.getThemeAttributeValue(
    attribute: Int,
    defaultValue: Int,
    resolveRefs: Boolean = true
): Int {
    val attributeId = TypedValue()
    // Falls back to defaultValue when the theme lacks the attribute; resolveRefs follows
    // references through to their final data.
    val attributeValue = if (theme.resolveAttribute(attribute, attributeId, resolveRefs)) {
        attributeId.data
    } else {
        defaultValue
    }
    return attributeValue
}
