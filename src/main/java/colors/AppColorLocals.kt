@file:JvmName("AppColorLocals")

package colors

import androidx.compose.runtime.staticCompositionLocalOf

/** The palette of the enclosing theme; the light one where no theme provides it. */
val LocalAppColors = staticCompositionLocalOf { AppColors.light() }
