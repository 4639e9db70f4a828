package phoneverify

import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import localization.LocalizableString
import localization.TextNamespace

/* The short names the phone verification screens call Material's styles by (in the order of their getters' names). */
internal fun Typography.b(): TextStyle = body2
internal fun Typography.d(): TextStyle = caption
internal fun Typography.g(): TextStyle = h3
internal fun Typography.l(): TextStyle = subtitle1
internal fun Shapes.a(): Shape = large

/** A text that is shown as it is: the lookup answers the key itself where no translation has it. */
internal fun TextNamespace.raw(text: String): LocalizableString = LocalizableString(category, text)
