package app.ui.dialog

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The obfuscated Typography getter the dialog title reads (`typography.h`): the headline style. */
internal val Typography.h: TextStyle get() = headlineMedium
