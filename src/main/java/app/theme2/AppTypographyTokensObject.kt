/*
 * Maps the colour names that screens ask for onto two colour sets taken from composition: the
 * tonal palette of LocalAppColors and the role slots of LocalTorrerixColors. Every getter and
 * function here is composable and does one lookup of .current, so it can only run during
 * composition and returns what the nearest enclosing provider holds at that moment; the object
 * itself stores no colour. Many names read one slot, so changing a slot recolours all of them,
 * while editing a single line recolours only that name. The capitalised status names delegate to
 * lowercase properties, and the functions offer call syntax for the same lookups.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import colors.LocalAppColors
import theme.LocalTorrerixColors

/**
 * The colours of the enclosing theme: the tonal palette (colors.AppColors, read fresh on every call) and
 * the role names screens read, each one a slot of theme.TorrerixColors. Java callers reach the getters
 * as getX(composer, changed).
 * Stands in for AppTypographyTokens.java, the decompiled form of the same object, which Kotlin callers
 * cannot use as an object.
 */
object AppTypographyTokens {
    val accent10: Color @Composable @JvmName("getAccent10") get() = LocalAppColors.current.accent10
    val accent20: Color @Composable @JvmName("getAccent20") get() = LocalAppColors.current.accent20
    val accent50: Color @Composable @JvmName("getAccent50") get() = LocalAppColors.current.accent50
    val accent70: Color @Composable @JvmName("getAccent70") get() = LocalAppColors.current.accent70
    /**
     * black, like transparent and white below, is a provider value rather than a library constant
     * such as Color.Black, so it takes whatever the enclosing palette sets.
     */
    val black: Color @Composable @JvmName("getBlack") get() = LocalAppColors.current.black
    val daylight70: Color @Composable @JvmName("getDaylight70") get() = LocalAppColors.current.daylight70
    val error10: Color @Composable @JvmName("getError10") get() = LocalAppColors.current.error10
    val error20: Color @Composable @JvmName("getError20") get() = LocalAppColors.current.error20
    val error50p: Color @Composable @JvmName("getError50p") get() = LocalAppColors.current.error50p
    val error70: Color @Composable @JvmName("getError70") get() = LocalAppColors.current.error70
    val error90: Color @Composable @JvmName("getError90") get() = LocalAppColors.current.error90
    val gray70: Color @Composable @JvmName("getGray70") get() = LocalAppColors.current.gray70
    val informative50: Color @Composable @JvmName("getInformative50") get() = LocalAppColors.current.informative50
    val shade10: Color @Composable @JvmName("getShade10") get() = LocalAppColors.current.shade10
    val shade20: Color @Composable @JvmName("getShade20") get() = LocalAppColors.current.shade20
    val shade30: Color @Composable @JvmName("getShade30") get() = LocalAppColors.current.shade30
    val shade50p: Color @Composable @JvmName("getShade50p") get() = LocalAppColors.current.shade50p
    val shade90: Color @Composable @JvmName("getShade90") get() = LocalAppColors.current.shade90
    val shadow10: Color @Composable @JvmName("getShadow10") get() = LocalAppColors.current.shadow10
    val shadow30: Color @Composable @JvmName("getShadow30") get() = LocalAppColors.current.shadow30
    val shadow50: Color @Composable @JvmName("getShadow50") get() = LocalAppColors.current.shadow50
    val shadow70p: Color @Composable @JvmName("getShadow70p") get() = LocalAppColors.current.shadow70p
    val shadow90p: Color @Composable @JvmName("getShadow90p") get() = LocalAppColors.current.shadow90p
    val success10: Color @Composable @JvmName("getSuccess10") get() = LocalAppColors.current.success10
    val success20: Color @Composable @JvmName("getSuccess20") get() = LocalAppColors.current.success20
    val success50p: Color @Composable @JvmName("getSuccess50p") get() = LocalAppColors.current.success50p
    val success70p: Color @Composable @JvmName("getSuccess70p") get() = LocalAppColors.current.success70p
    val success90: Color @Composable @JvmName("getSuccess90") get() = LocalAppColors.current.success90
    val transparent: Color @Composable @JvmName("getTransparent") get() = LocalAppColors.current.transparent
    val violet10: Color @Composable @JvmName("getViolet10") get() = LocalAppColors.current.violet10
    val violet50p: Color @Composable @JvmName("getViolet50p") get() = LocalAppColors.current.violet50p
    val warning20: Color @Composable @JvmName("getWarning20") get() = LocalAppColors.current.warning20
    val warning50p: Color @Composable @JvmName("getWarning50p") get() = LocalAppColors.current.warning50p
    val warning90: Color @Composable @JvmName("getWarning90") get() = LocalAppColors.current.warning90
    val welcomeGradientTop: Color @Composable @JvmName("getWelcomeGradientTop") get() = LocalAppColors.current.welcomeGradientTop
    val white: Color @Composable @JvmName("getWhite") get() = LocalAppColors.current.white
    val whiteGlass: Color @Composable @JvmName("getWhiteGlass") get() = LocalAppColors.current.whiteGlass
    val whiteGlassEffect: Color @Composable @JvmName("getWhiteGlassEffect") get() = LocalAppColors.current.whiteGlassEffect

    /**
     * From here the role names read LocalTorrerixColors instead. They are sorted alphabetically,
     * not grouped by slot, so names sharing a slot are scattered: background, backgroundColor,
     * backgroundPrimary, headerBackground and surfaceColor all return background, so changing
     * TorrerixColors.background recolours all five, while editing one of these lines recolours
     * only that name.
     */
    val acceptedBackground: Color @Composable @JvmName("getAcceptedBackground") get() = LocalTorrerixColors.current.successBackground
    val acceptedForeground: Color @Composable @JvmName("getAcceptedForeground") get() = LocalTorrerixColors.current.success
    val background: Color @Composable @JvmName("getBackground") get() = LocalTorrerixColors.current.background
    val backgroundColor: Color @Composable @JvmName("getBackgroundColor") get() = LocalTorrerixColors.current.background
    val backgroundPrimary: Color @Composable @JvmName("getBackgroundPrimary") get() = LocalTorrerixColors.current.background
    val badgeBackground: Color @Composable @JvmName("getBadgeBackground") get() = LocalTorrerixColors.current.backgroundSecondary
    val badgeTint: Color @Composable @JvmName("getBadgeTint") get() = LocalTorrerixColors.current.accent
    val body: Color @Composable @JvmName("getBody") get() = LocalTorrerixColors.current.textPrimary
    val bodyColor: Color @Composable @JvmName("getBodyColor") get() = LocalTorrerixColors.current.textPrimary
    val bodyTextColor: Color @Composable @JvmName("getBodyTextColor") get() = LocalTorrerixColors.current.textPrimary
    val chipAccent: Color @Composable @JvmName("getChipAccent") get() = LocalTorrerixColors.current.accent
    val chipBackground: Color @Composable @JvmName("getChipBackground") get() = LocalTorrerixColors.current.backgroundSecondary
    val chipSelectedContent: Color @Composable @JvmName("getChipSelectedContent") get() = LocalTorrerixColors.current.accent
    /**
     * Status pairs follow one scheme: accepted, completed, green and success take
     * successBackground with success; rejected, red and error take errorBackground with error;
     * pending and warning take backgroundSecondary with warning. Changing one pair's line breaks
     * that match with its siblings.
     */
    val completedBackground: Color @Composable @JvmName("getCompletedBackground") get() = LocalTorrerixColors.current.successBackground
    val completedForeground: Color @Composable @JvmName("getCompletedForeground") get() = LocalTorrerixColors.current.success
    val contentPrimary: Color @Composable @JvmName("getContentPrimary") get() = LocalTorrerixColors.current.textPrimary
    val descriptionColor: Color @Composable @JvmName("getDescriptionColor") get() = LocalTorrerixColors.current.textSecondary
    /**
     * disabledContent is the only name in the object that reads textDisabled; its counterpart
     * enabledContent reads textPrimary.
     */
    val disabledContent: Color @Composable @JvmName("getDisabledContent") get() = LocalTorrerixColors.current.textDisabled
    val dividerColor: Color @Composable @JvmName("getDividerColor") get() = LocalTorrerixColors.current.outline
    val enabledContent: Color @Composable @JvmName("getEnabledContent") get() = LocalTorrerixColors.current.textPrimary
    val errorBackground: Color @Composable @JvmName("getErrorBackground") get() = LocalTorrerixColors.current.errorBackground
    val errorColor: Color @Composable @JvmName("getErrorColor") get() = LocalTorrerixColors.current.error
    val errorContainer: Color @Composable @JvmName("getErrorContainer") get() = LocalTorrerixColors.current.errorBackground
    val errorForeground: Color @Composable @JvmName("getErrorForeground") get() = LocalTorrerixColors.current.error
    val greenBackground: Color @Composable @JvmName("getGreenBackground") get() = LocalTorrerixColors.current.successBackground
    val greenForeground: Color @Composable @JvmName("getGreenForeground") get() = LocalTorrerixColors.current.success
    val headerBackground: Color @Composable @JvmName("getHeaderBackground") get() = LocalTorrerixColors.current.background
    val highlightColor: Color @Composable @JvmName("getHighlightColor") get() = LocalTorrerixColors.current.accent
    val hintColor: Color @Composable @JvmName("getHintColor") get() = LocalTorrerixColors.current.textSecondary
    val iconColor: Color @Composable @JvmName("getIconColor") get() = LocalTorrerixColors.current.textSecondary
    val iconTint: Color @Composable @JvmName("getIconTint") get() = LocalTorrerixColors.current.textSecondary
    /**
     * The info pair, like the badge and chip names, puts accent on backgroundSecondary; neutral
     * shares that background but takes textPrimary as its foreground.
     */
    val infoBackground: Color @Composable @JvmName("getInfoBackground") get() = LocalTorrerixColors.current.backgroundSecondary
    val infoForeground: Color @Composable @JvmName("getInfoForeground") get() = LocalTorrerixColors.current.accent
    val labelColor: Color @Composable @JvmName("getLabelColor") get() = LocalTorrerixColors.current.textSecondary
    val labelText: Color @Composable @JvmName("getLabelText") get() = LocalTorrerixColors.current.textSecondary
    val labelTextColor: Color @Composable @JvmName("getLabelTextColor") get() = LocalTorrerixColors.current.textSecondary
    val neutralBackground: Color @Composable @JvmName("getNeutralBackground") get() = LocalTorrerixColors.current.backgroundSecondary
    val neutralForeground: Color @Composable @JvmName("getNeutralForeground") get() = LocalTorrerixColors.current.textPrimary
    /**
     * onErrorContainer returns error, the same slot as errorColor and errorForeground, so it is
     * drawn on errorContainer's errorBackground.
     */
    val onErrorContainer: Color @Composable @JvmName("getOnErrorContainer") get() = LocalTorrerixColors.current.error
    /**
     * onPrimary is the only role name reading onAccent; it is the content colour over primary's
     * accent, the same pairing AppTheme gives the legacy M2 onPrimary and primary.
     */
    val onPrimary: Color @Composable @JvmName("getOnPrimary") get() = LocalTorrerixColors.current.onAccent
    val onSurface: Color @Composable @JvmName("getOnSurface") get() = LocalTorrerixColors.current.textPrimary
    val onSurfaceVariant: Color @Composable @JvmName("getOnSurfaceVariant") get() = LocalTorrerixColors.current.textSecondary
    /**
     * outline, outlineColor and dividerColor share the outline slot, and so do the borderColor()
     * and cardBorder() functions below.
     */
    val outline: Color @Composable @JvmName("getOutline") get() = LocalTorrerixColors.current.outline
    val outlineColor: Color @Composable @JvmName("getOutlineColor") get() = LocalTorrerixColors.current.outline
    val pendingBackground: Color @Composable @JvmName("getPendingBackground") get() = LocalTorrerixColors.current.backgroundSecondary
    val pendingForeground: Color @Composable @JvmName("getPendingForeground") get() = LocalTorrerixColors.current.warning
    val placeholderColor: Color @Composable @JvmName("getPlaceholderColor") get() = LocalTorrerixColors.current.textSecondary
    val placeholderTextColor: Color @Composable @JvmName("getPlaceholderTextColor") get() = LocalTorrerixColors.current.textSecondary
    val primary: Color @Composable @JvmName("getPrimary") get() = LocalTorrerixColors.current.accent
    val primaryColor: Color @Composable @JvmName("getPrimaryColor") get() = LocalTorrerixColors.current.accent
    val primaryText: Color @Composable @JvmName("getPrimaryText") get() = LocalTorrerixColors.current.textPrimary
    val primaryTextColor: Color @Composable @JvmName("getPrimaryTextColor") get() = LocalTorrerixColors.current.textPrimary
    val progressColor: Color @Composable @JvmName("getProgressColor") get() = LocalTorrerixColors.current.accent
    val promotionAccent: Color @Composable @JvmName("getPromotionAccent") get() = LocalTorrerixColors.current.accent
    val promotionColor: Color @Composable @JvmName("getPromotionColor") get() = LocalTorrerixColors.current.accent
    val redBackground: Color @Composable @JvmName("getRedBackground") get() = LocalTorrerixColors.current.errorBackground
    val redForeground: Color @Composable @JvmName("getRedForeground") get() = LocalTorrerixColors.current.error
    val rejectedBackground: Color @Composable @JvmName("getRejectedBackground") get() = LocalTorrerixColors.current.errorBackground
    val rejectedForeground: Color @Composable @JvmName("getRejectedForeground") get() = LocalTorrerixColors.current.error
    val rowTextColor: Color @Composable @JvmName("getRowTextColor") get() = LocalTorrerixColors.current.textPrimary
    /**
     * secondary and its variants are text colours (textSecondary), not a second accent; AppTheme
     * sets the M2 secondary to accent, so MaterialTheme.colors.secondary and this getter give
     * different colours.
     */
    val secondary: Color @Composable @JvmName("getSecondary") get() = LocalTorrerixColors.current.textSecondary
    val secondaryColor: Color @Composable @JvmName("getSecondaryColor") get() = LocalTorrerixColors.current.textSecondary
    val secondaryEmphasizedText: Color @Composable @JvmName("getSecondaryEmphasizedText") get() = LocalTorrerixColors.current.textSecondary
    val secondaryText: Color @Composable @JvmName("getSecondaryText") get() = LocalTorrerixColors.current.textSecondary
    val secondaryTextColor: Color @Composable @JvmName("getSecondaryTextColor") get() = LocalTorrerixColors.current.textSecondary
    /**
     * shadow and shadowColor read scrim, as does overlayColor() below; these three are the only
     * names reading scrim, and they are separate from the palette's shadow10 to shadow90p.
     */
    val shadow: Color @Composable @JvmName("getShadow") get() = LocalTorrerixColors.current.scrim
    val shadowColor: Color @Composable @JvmName("getShadowColor") get() = LocalTorrerixColors.current.scrim
    val subtitleColor: Color @Composable @JvmName("getSubtitleColor") get() = LocalTorrerixColors.current.textSecondary
    val successBackground: Color @Composable @JvmName("getSuccessBackground") get() = LocalTorrerixColors.current.successBackground
    val successForeground: Color @Composable @JvmName("getSuccessForeground") get() = LocalTorrerixColors.current.success
    val summaryTitleColor: Color @Composable @JvmName("getSummaryTitleColor") get() = LocalTorrerixColors.current.textPrimary
    /**
     * surfaceColor and surfaceVariant read background and backgroundSecondary; no name here reads
     * the surface slot that AppTheme hands to the M2 surface.
     */
    val surfaceColor: Color @Composable @JvmName("getSurfaceColor") get() = LocalTorrerixColors.current.background
    val surfaceVariant: Color @Composable @JvmName("getSurfaceVariant") get() = LocalTorrerixColors.current.backgroundSecondary
    val textColor: Color @Composable @JvmName("getTextColor") get() = LocalTorrerixColors.current.textPrimary
    val textColorSecondary: Color @Composable @JvmName("getTextColorSecondary") get() = LocalTorrerixColors.current.textSecondary
    val textColorSuccess: Color @Composable @JvmName("getTextColorSuccess") get() = LocalTorrerixColors.current.success
    val textPrimary: Color @Composable @JvmName("getTextPrimary") get() = LocalTorrerixColors.current.textPrimary
    val textSecondary: Color @Composable @JvmName("getTextSecondary") get() = LocalTorrerixColors.current.textSecondary
    val timeframeColor: Color @Composable @JvmName("getTimeframeColor") get() = LocalTorrerixColors.current.textSecondary
    val tint: Color @Composable @JvmName("getTint") get() = LocalTorrerixColors.current.accent
    val titleColor: Color @Composable @JvmName("getTitleColor") get() = LocalTorrerixColors.current.textPrimary
    val tooltipText: Color @Composable @JvmName("getTooltipText") get() = LocalTorrerixColors.current.textSecondary
    val valueColor: Color @Composable @JvmName("getValueColor") get() = LocalTorrerixColors.current.textPrimary
    val valueText: Color @Composable @JvmName("getValueText") get() = LocalTorrerixColors.current.textPrimary
    val valueTextColor: Color @Composable @JvmName("getValueTextColor") get() = LocalTorrerixColors.current.textPrimary
    val warningBackground: Color @Composable @JvmName("getWarningBackground") get() = LocalTorrerixColors.current.backgroundSecondary
    val warningForeground: Color @Composable @JvmName("getWarningForeground") get() = LocalTorrerixColors.current.warning

    // The status badge's pairs, by the capitalised names it reads them by.
    val PendingBackground: Color @Composable @JvmName("getPendingBackgroundByName") get() = pendingBackground
    val PendingText: Color @Composable @JvmName("getPendingTextByName") get() = pendingForeground
    /**
     * Accent is the one status name that reads the tonal palette: it returns accent10 from
     * LocalAppColors, not the accent slot that primary and badgeTint read.
     */
    val Accent: Color @Composable @JvmName("getAccentByName") get() = accent10
    /**
     * DefaultBackground is neutralBackground (backgroundSecondary), but DefaultText is
     * textSecondary, whereas neutralForeground is textPrimary; changing neutralForeground leaves
     * the badge's default text as it is.
     */
    val DefaultBackground: Color @Composable @JvmName("getDefaultBackgroundByName") get() = neutralBackground
    val DefaultText: Color @Composable @JvmName("getDefaultTextByName") get() = textSecondary
    /**
     * The completed pair resolves through completedBackground and completedForeground to
     * successBackground and success, so it shows the same colours as accepted, green and success.
     */
    val CompletedBackground: Color @Composable @JvmName("getCompletedBackgroundByName") get() = completedBackground
    val CompletedText: Color @Composable @JvmName("getCompletedTextByName") get() = completedForeground

    /**
     * The functions give call syntax, AppTypographyTokens.accent(), for the same lookups. Every
     * function that shares its name with a property reads the same slot as that property; the
     * function compiles to background and the property getter to getBackground, so both can exist.
     */
    @Composable fun accent(): Color = LocalTorrerixColors.current.accent
    @Composable fun accentColor(): Color = LocalTorrerixColors.current.accent
    @Composable fun accentTextColor(): Color = LocalTorrerixColors.current.accent
    @Composable fun background(): Color = LocalTorrerixColors.current.background
    @Composable fun backgroundColor(): Color = LocalTorrerixColors.current.background
    /**
     * backgroundDisabled reads backgroundSecondary, so a disabled background matches chip, icon
     * and selected backgrounds rather than a slot of its own.
     */
    @Composable fun backgroundDisabled(): Color = LocalTorrerixColors.current.backgroundSecondary
    @Composable fun bodyColor(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun bodyTextColor(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun borderColor(): Color = LocalTorrerixColors.current.outline
    /**
     * A card's fill is the same background slot as background(), so against the page only
     * cardBorder's outline sets it apart.
     */
    @Composable fun cardBackground(): Color = LocalTorrerixColors.current.background
    @Composable fun cardBorder(): Color = LocalTorrerixColors.current.outline
    @Composable fun chipBackground(): Color = LocalTorrerixColors.current.backgroundSecondary
    @Composable fun contentColor(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun errorTextColor(): Color = LocalTorrerixColors.current.error
    @Composable fun highlightColor(): Color = LocalTorrerixColors.current.accent
    @Composable fun iconBackground(): Color = LocalTorrerixColors.current.backgroundSecondary
    @Composable fun iconColor(): Color = LocalTorrerixColors.current.textSecondary
    @Composable fun iconTint(): Color = LocalTorrerixColors.current.textSecondary
    @Composable fun mutedColor(): Color = LocalTorrerixColors.current.textSecondary
    @Composable fun onBackground(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun overlayColor(): Color = LocalTorrerixColors.current.scrim
    @Composable fun primary(): Color = LocalTorrerixColors.current.accent
    @Composable fun primaryColor(): Color = LocalTorrerixColors.current.accent
    @Composable fun primaryTextColor(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun secondary(): Color = LocalTorrerixColors.current.textSecondary
    @Composable fun secondaryColor(): Color = LocalTorrerixColors.current.textSecondary
    @Composable fun secondaryTextColor(): Color = LocalTorrerixColors.current.textSecondary
    /**
     * selectedBackground reads backgroundSecondary and unselectedColor reads background, so an
     * unselected item takes the page colour and a selected one the secondary background, while
     * selectedColor gives accent.
     */
    @Composable fun selectedBackground(): Color = LocalTorrerixColors.current.backgroundSecondary
    @Composable fun selectedColor(): Color = LocalTorrerixColors.current.accent
    @Composable fun textColor(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun textPrimary(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun titleTextColor(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun unselectedColor(): Color = LocalTorrerixColors.current.background
}
