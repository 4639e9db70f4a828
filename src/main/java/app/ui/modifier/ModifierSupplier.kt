package app.ui.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** The modifier a bottom sheet's content starts from: the caller's, across the sheet's width. */
object ModifierSupplier {
    fun applyDefaults(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
