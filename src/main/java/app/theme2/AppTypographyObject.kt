package app.theme2

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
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

    /** The material (M2) type scale the theme hands to MaterialTheme; always the same instance, built once. */
    val materialTypography: Typography = Typography(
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

    /** The type scale as screens read it: material (M2 and M3) names and role names. */
    @JvmStatic
    val typography: AppTypeScale = AppTypeScale(materialTypography)

    // Role styles and colours read from the object itself (`AppTypography.body`).
    val body: TextStyle get() = typography.body
    val bodyMedium: TextStyle get() = typography.bodyMedium
    val headline: TextStyle get() = typography.headlineMedium
    val title: TextStyle get() = typography.title
    val subtitle1: TextStyle get() = typography.subtitle1
    val h1: TextStyle get() = typography.h1
    val labelStyle: TextStyle get() = typography.label
    val labelSmall: TextStyle get() = typography.labelSmall
    val small: TextStyle get() = typography.caption
    val textStyle: TextStyle get() = typography.body
    val amountStyle: TextStyle get() = typography.h4
    val currencyStyle: TextStyle get() = typography.subtitle2
    val titleLarge: TextStyle get() = typography.titleLarge
    val labelLarge: TextStyle get() = typography.labelLarge
    val headerColor: Color @Composable get() = AppColors.textPrimary
    val descriptionColor: Color @Composable get() = AppColors.textSecondary
    val dividerColor: Color @Composable get() = AppColors.divider
}

/**
 * The app's type scale ([m], M2) under the names screens read: the M2 names, the matching M3 names
 * and role names.
 */
class AppTypeScale(private val m: Typography) {
    val h1: TextStyle get() = m.h1
    val h2: TextStyle get() = m.h2
    val h3: TextStyle get() = m.h3
    val h4: TextStyle get() = m.h4
    val h5: TextStyle get() = m.h5
    val h6: TextStyle get() = m.h6
    val subtitle1: TextStyle get() = m.subtitle1
    val subtitle2: TextStyle get() = m.subtitle2
    val body1: TextStyle get() = m.body1
    val body2: TextStyle get() = m.body2
    val button: TextStyle get() = m.button
    val caption: TextStyle get() = m.caption
    val overline: TextStyle get() = m.overline
    // M3 names, each the M2 style of the same rank (as the M2 scale's comments pair them).
    val displayLarge: TextStyle get() = m.h1
    val displayMedium: TextStyle get() = m.h2
    val displaySmall: TextStyle get() = m.h3
    val headlineLarge: TextStyle get() = m.h4
    val headlineMedium: TextStyle get() = m.h5
    val headlineSmall: TextStyle get() = m.h6
    val titleLarge: TextStyle get() = m.subtitle1
    val titleMedium: TextStyle get() = m.subtitle2
    val titleSmall: TextStyle get() = m.body1
    val bodyLarge: TextStyle get() = m.body1
    val bodyMedium: TextStyle get() = m.body2
    val bodySmall: TextStyle get() = m.caption
    val labelLarge: TextStyle get() = m.button
    val labelMedium: TextStyle get() = m.subtitle2
    val labelSmall: TextStyle get() = m.caption
    // Role names.
    val display: TextStyle get() = m.h1
    val heading: TextStyle get() = m.h4
    val title: TextStyle get() = m.subtitle1
    val titleStyle: TextStyle get() = m.subtitle1
    val valueStyle: TextStyle get() = m.body1
    val sectionTitle: TextStyle get() = m.h6
    val cardTitle: TextStyle get() = m.subtitle2
    val cardSubtitle: TextStyle get() = m.body2
    val subtitle: TextStyle get() = m.body2
    val body: TextStyle get() = m.body1
    val bodyStyle: TextStyle get() = m.body1
    val textStyle: TextStyle get() = m.body1
    val label: TextStyle get() = m.subtitle2
    val tagLabel: TextStyle get() = m.caption
    val link: TextStyle get() = m.body1.copy(fontWeight = FontWeight.SemiBold, textDecoration = TextDecoration.Underline)
}
