/*
 * Adds a small themed shadow whose shape is a circle when selected and the theme's medium shape
 * otherwise.
 */
package app.ui.effects

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

/**
 * composed is needed because the elevation and the shape are read from composition locals while
 * composing.
 */
fun Modifier.softShadow(selected: Boolean = false): Modifier = composed {
	// Spot and ambient colors use the same token, so both shadow layers share one tint.
	shadow(
		elevation = LocalDimensions.current.small,
		spotColor = AppTypographyTokens.shadowColor,
		ambientColor = AppTypographyTokens.shadowColor,
		shape = if (selected) CircleShape else MaterialTheme.shapes.medium
	)
}

/** The soft shadow of a card (softShadow in the card's shape). */
fun Modifier.cardShadow(): Modifier = softShadow()
