package theme

import androidx.compose.ui.graphics.Color

/**
 * Class that defines the colors to use for a button in a given state
 *
 * @property contentColor color applied to the text and icons within the button.
 * @property backgroundColor color applied to the background of the button.
 * @property disabledContentColor color applied to the disabled text and icons within the button.
 * @property disabledBackgroundColor color applied to the disabled background of the button.
 */
data class ThemedButtonColors(
    val contentColor: Color,
    val backgroundColor: Color,
    val disabledContentColor: Color,
    val disabledBackgroundColor: Color,
)
