package app.ui.coachmark

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * The theme getters the coach-mark card calls by shortened names: the card's border and surface
 * colours, the page counter's and the message's text styles.
 */

internal fun Colors.n(): Color = onSurface.copy(alpha = 0.12f)
internal fun Colors.c(): Color = surface
internal fun Typography.d(): TextStyle = caption
internal fun Typography.b(): TextStyle = body1
