package app.ui.coachmark

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * The obfuscated material Colors/Typography getters the coach-mark card calls, by the role each has there:
 * the card's border and background colours, the page counter's and the message's text styles.
 */
internal fun Colors.n(): Color = onSurface.copy(alpha = 0.12f)
internal fun Colors.c(): Color = surface
internal fun Typography.d(): TextStyle = caption
internal fun Typography.b(): TextStyle = body2
