package app.invitefriends.myrewards

import androidx.compose.ui.graphics.Color

/**
 * Represents the visual state of a badge.
 */
internal data class BadgeState(
    val title: String,
    val backgroundColor: Color,
    val foregroundColor: Color
)
