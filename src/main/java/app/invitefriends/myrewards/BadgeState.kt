package app.invitefriends.myrewards

import androidx.compose.ui.graphics.Color

/**
 * Represents the visual state of a badge.
 */
private data class BadgeState(
    val title: String,
    val backgroundColor: Color,
    val foregroundColor: Color
)
