package modifiers

import androidx.compose.ui.Modifier

/** This modifier, or the empty one when there is none. */
fun Modifier?.orDefault(): Modifier = this ?: Modifier
