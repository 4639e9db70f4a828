package app.theme2.button

import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.ThemedButtonColors
import theme.toButtonColor

/** The theme's button colours with another content colour (the rating section's block button). */
fun ThemedButtonColors.withContentColor(color: Color): ThemedButtonColors = copy(contentColor = color)

/** The material button colours of [colors]. */
@Composable
fun rememberButtonColors(colors: ThemedButtonColors): ButtonColors = colors.toButtonColor()
