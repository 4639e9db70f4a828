package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

/** The obfuscated name of PaddingKt (foundation-layout): the members UI code calls on it. */
object x_2 {
    fun a(all: Dp): PaddingValues = PaddingValues(all)
}
