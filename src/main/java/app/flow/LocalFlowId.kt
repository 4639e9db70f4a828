package app.flow

import androidx.compose.runtime.compositionLocalOf

/** The id of the add/withdraw flow that the screens below the navigation screen belong to (its analytics flow id). */
val LocalFlowId = compositionLocalOf { "" }
