/*
 * Defines a spacing and size scale of eleven Dp steps, from 0.dp to 64.dp, plus many getters that
 * map usage names onto those steps or onto fixed sizes. A single instance is handed to screens
 * through a composition local, so that one object supplies every dimension they read. Getters that
 * point at a step change with it, while fixed ones keep their value whatever the steps are set to.
 */
package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * As a data class, equality, hashing and copy cover only the eleven constructor steps. The getters
 * below are computed, so a copy such as copy(medium = 20.dp) moves every alias of medium, for
 * example padding and spacing, to 20.dp.
 */
data class Dimensions(
    val default: Dp = 0.dp,
    val xxSmall: Dp = 2.dp,
    val xSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val mediumSmall: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val mediumLarge: Dp = 24.dp,
    val large: Dp = 32.dp,
    val xLarge: Dp = 48.dp,
    val xxLarge: Dp = 56.dp,
    val xxxLarge: Dp = 64.dp
) {
    // Other names under which screens read the scale: each one is a step of the scale, or a fixed
    // size where the name says what it measures.
    val extraSmall: Dp get() = xSmall
    val tiny: Dp get() = xxSmall
    val none: Dp get() = default
    val regular: Dp get() = medium
    val extraLarge: Dp get() = xLarge
    val spacingExtraSmall: Dp get() = xSmall
    val spacingSmall: Dp get() = small
    val spacingMedium: Dp get() = medium
    val spacingLarge: Dp get() = large
    val paddingSmall: Dp get() = small
    val paddingMedium: Dp get() = medium
    val paddingLarge: Dp get() = large
    val padding: Dp get() = medium
    val defaultPadding: Dp get() = medium
    val halfPadding: Dp get() = small
    val contentPadding: Dp get() = medium
    val screenPadding: Dp get() = medium
    val sectionPadding: Dp get() = medium
    val horizontalPadding: Dp get() = medium
    val verticalPadding: Dp get() = small
    val itemPadding: Dp get() = small
    val iconPadding: Dp get() = small
    val dividerPadding: Dp get() = small
    val bannerPadding: Dp get() = medium
    val imageStartPadding: Dp get() = medium
    val labelTopPadding: Dp get() = small
    val avatarPadding: Dp get() = xSmall
    val spacing: Dp get() = medium
    val itemSpacing: Dp get() = small
    val fieldSpacing: Dp get() = small
    val iconSpacing: Dp get() = small
    val textSpacing: Dp get() = xSmall
    val contentSpacing: Dp get() = medium
    val verticalSpacing: Dp get() = small
    /**
     * Sections are spaced one step above the usual medium, at mediumLarge, which is 24.dp by
     * default.
     */
    val sectionSpacing: Dp get() = mediumLarge
    val defaultSpacing: Dp get() = medium
    val largeSpacing: Dp get() = large
    val placeholderSpacing: Dp get() = small
    val badgeOffset: Dp get() = xSmall
    val xxSmallSize: Dp get() = xxSmall
    val xSmallSize: Dp get() = xSmall
    val smallSize: Dp get() = small
    val compactSize: Dp get() = mediumSmall
    val defaultSize: Dp get() = medium
    val mediumSize: Dp get() = medium
    val mediumLargeSize: Dp get() = mediumLarge
    val largeSize: Dp get() = large
    val extraLargeSize: Dp get() = xLarge
    /**
     * Fixed at 24.dp rather than read from mediumLarge, so it stays 24.dp even when a copy changes
     * that step.
     */
    val iconSize: Dp get() = 24.dp
    /**
     * Also a fixed 24.dp, unrelated to xxLarge (56.dp) despite the name, and unaffected by any
     * step.
     */
    val xxLarge5: Dp get() = 24.dp
    /**
     * Equals small by default but is fixed, so changing small does not change the corner radius.
     */
    val cornerRadius: Dp get() = 8.dp
    val elevation: Dp get() = 4.dp
    val cardElevation: Dp get() = 4.dp
    val strokeWidth: Dp get() = 1.dp
    val avatarSize: Dp get() = 40.dp
    val badgeSize: Dp get() = 16.dp
    val minButtonHeight: Dp get() = 48.dp
    val placeholderWidth: Dp get() = 120.dp
    val placeholderTextWidth: Dp get() = 56.dp
    val peerItemWidth: Dp get() = 72.dp
    val spacingExtraLarge: Dp get() = xLarge
    val spacingXSmall: Dp get() = xSmall
    val extraSmallSpacing: Dp get() = xSmall
    val smallSpacing: Dp get() = small
    val mediumSpacing: Dp get() = medium
    val spaceSm: Dp get() = small
    val spaceMd: Dp get() = medium
    val textGap: Dp get() = xSmall
    val tinyPadding: Dp get() = xxSmall
    val smallPadding: Dp get() = small
    val titleTopPadding: Dp get() = medium
    val sectionIndent: Dp get() = medium
    val borderWidth: Dp get() = 1.dp
    val loaderSize: Dp get() = 24.dp
    val fieldHeight: Dp get() = 56.dp
    /**
     * Reads xxLarge, 56.dp by default, the same value as the fixed fieldHeight, but only this
     * getter follows a copy that changes xxLarge.
     */
    val spacingExtraExtraLarge: Dp get() = xxLarge
    val horizontal: Dp get() = medium
    val vertical: Dp get() = small
    val radiusSmall: Dp get() = 4.dp
    val radiusMedium: Dp get() = 8.dp
    val radiusLarge: Dp get() = 16.dp
    /**
     * Returns medium, like the padding property; Kotlin allows a property and a function to share
     * a name, so callers can use either form.
     */
    fun padding(): Dp = medium
}
