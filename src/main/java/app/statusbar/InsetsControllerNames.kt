package app.statusbar

import androidx.core.view.WindowInsetsControllerCompat

/** Light navigation bars, i.e. dark navigation bar icons (setAppearanceLightNavigationBars). */
internal fun WindowInsetsControllerCompat.c(light: Boolean) {
    isAppearanceLightNavigationBars = light
}

/** Light status bars, i.e. dark status bar icons (setAppearanceLightStatusBars). */
internal fun WindowInsetsControllerCompat.d(light: Boolean) {
    isAppearanceLightStatusBars = light
}
