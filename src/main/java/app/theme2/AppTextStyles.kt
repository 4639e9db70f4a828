package app.theme2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** The text styles screens pick by role (`appTypography.body`), each a style of the app's type scale. */
class AppTextStyles(
    val heading: TextStyle,
    val headline: TextStyle,
    val sectionHeading: TextStyle,
    val title: TextStyle,
    val titleSmall: TextStyle,
    val titleStyle: TextStyle,
    val body: TextStyle,
    val bodyMedium: TextStyle,
    val label: TextStyle,
    val link: TextStyle,
    val caption: TextStyle,
)

/** The role styles, from AppTypography's (M2) type scale in the app's font family. */
val appTypography: AppTextStyles = app.theme2.AppTypography.typography.run {
    AppTextStyles(
        heading = h4,
        headline = h5,
        sectionHeading = h6,
        title = subtitle1,
        titleSmall = subtitle2,
        titleStyle = subtitle1,
        body = body1,
        bodyMedium = body2,
        label = subtitle2,
        link = body1.copy(fontWeight = FontWeight.SemiBold, textDecoration = TextDecoration.Underline),
        caption = caption,
    )
}
