package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The activity that hosts the composition (BiometricsActivity provides itself), for composables
 * that need it (fragment manager, sharing); null where no activity provides it.
 */
val LocalActivity: ProvidableCompositionLocal<AppCompatActivity?> = staticCompositionLocalOf { null }
