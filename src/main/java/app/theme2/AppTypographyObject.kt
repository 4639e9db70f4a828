package app.theme2

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The material (M2) type scale of the app theme, in the app's font family. Stands in for AppTypography.java,
 * the decompiled form of the same object, whose TextStyle and Typography constructors Java can't reach.
 */
object AppTypography {

    private fun style(size: Int, lineHeight: Int, weight: FontWeight, letterSpacing: TextUnit = TextUnit.Unspecified) =
        TextStyle(
            fontSize = size.sp,
            fontWeight = weight,
            fontFamily = AppFontFamilies.fontFamily,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight.sp,
        )

    /** Always the same instance, built once. */
    @JvmStatic
    val typography: Typography = Typography(
        defaultFontFamily = AppFontFamilies.fontFamily,
        h1 = style(40, 42, FontWeight.SemiBold), // display large
        h2 = style(26, 36, FontWeight.SemiBold), // display medium
        h3 = style(22, 32, FontWeight.SemiBold), // display small
        h4 = style(20, 28, FontWeight.SemiBold), // headline large
        h5 = style(18, 24, FontWeight.SemiBold), // headline medium
        h6 = style(14, 18, FontWeight.SemiBold), // headline small
        subtitle1 = style(16, 20, FontWeight.Medium, letterSpacing = 0.16.sp), // title large
        subtitle2 = style(14, 18, FontWeight.Medium), // title medium
        body1 = style(16, 20, FontWeight.Normal), // title small
        body2 = style(14, 18, FontWeight.Normal), // subtitle
        button = style(16, 20, FontWeight.SemiBold), // body large
        caption = style(12, 14, FontWeight.Normal),
    )
}
