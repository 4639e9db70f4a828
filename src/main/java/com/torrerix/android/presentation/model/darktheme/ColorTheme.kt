package com.torrerix.android.presentation.model.darktheme

import androidx.appcompat.app.AppCompatDelegate

/** The app's colour themes, each as the night mode the launcher activity applies (AppCompatDelegate). */
enum class ColorTheme(val nightMode: Int) {
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    companion object {
        /** The theme of a stored night mode; none is chosen yet (-1) reads as the system's. */
        fun fromNightMode(nightMode: Int): ColorTheme = entries.firstOrNull { it.nightMode == nightMode } ?: SYSTEM
    }
}
