package ui.state

import androidx.compose.runtime.staticCompositionLocalOf

/** The coach-mark style of the enclosing theme (TorrerixTheme provides it); the token defaults outside one. */
val LocalCoachMarkStyle = staticCompositionLocalOf { CoachMarkStyle() }
