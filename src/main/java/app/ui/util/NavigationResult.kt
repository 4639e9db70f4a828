package app.ui.util

import androidx.navigation.NavBackStackEntry

/** Hands [value] back to the destination of [entry] under [key], in its saved state. */
fun <T> setNavigationResult(entry: NavBackStackEntry, key: String, value: T) {
    entry.savedStateHandle[key] = value
}
