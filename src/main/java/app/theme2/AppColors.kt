/*
 * Exposes the current theme's colours to Compose code under role names. Each getter is @Composable
 * and reads LocalTorrerixColors.current on every access, so it must be called during composition
 * inside a theme that provides that local. It returns whatever palette that theme supplies at that
 * point, and nothing is cached in the object. Fourteen slots back all the names, and names under
 * one slot always give the same colour, so a colour changes in its slot, not here.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalTorrerixColors

/**
 * The app's colours by role, read from the theme's colour slots (theme.TorrerixColors) of the
 * enclosing TorrerixTheme. Screens name the same slot by several role names; each name reads one slot.
 */
object AppColors {
    // slot accent
    val accent: Color @Composable get() = LocalTorrerixColors.current.accent
    /**
     * accentText is the accent itself, not a colour for text drawn on the accent; that contrast
     * role is onAccent below.
     */
    val accentText: Color @Composable get() = LocalTorrerixColors.current.accent
    /**
     * The floating action button's container takes the accent while its content takes onAccent, so
     * the pair keeps the accent/onAccent contrast.
     */
    val fabContainerColor: Color @Composable get() = LocalTorrerixColors.current.accent
    val highlight: Color @Composable get() = LocalTorrerixColors.current.accent
    val highlightText: Color @Composable get() = LocalTorrerixColors.current.accent
    val link: Color @Composable get() = LocalTorrerixColors.current.accent
    /**
     * primary and primaryColor are the accent too; SpanStyleDefaults.link underlines links in this
     * colour, so links follow the accent slot.
     */
    val primary: Color @Composable get() = LocalTorrerixColors.current.accent
    val primaryColor: Color @Composable get() = LocalTorrerixColors.current.accent
    val slideAccent: Color @Composable get() = LocalTorrerixColors.current.accent
    val textLink: Color @Composable get() = LocalTorrerixColors.current.accent
    // slot background
    val background: Color @Composable get() = LocalTorrerixColors.current.background
    /**
     * Every name from here to surface reads background, so cards, headers and the bottom bar match
     * the page colour unless a border or shadow sets them apart.
     */
    val backgroundColor: Color @Composable get() = LocalTorrerixColors.current.background
    /**
     * badgeBorder is the page background, not the outline slot.
     */
    val badgeBorder: Color @Composable get() = LocalTorrerixColors.current.background
    val bottomBarBackground: Color @Composable get() = LocalTorrerixColors.current.background
    val cardBackground: Color @Composable get() = LocalTorrerixColors.current.background
    val headerBackground: Color @Composable get() = LocalTorrerixColors.current.background
    val surface: Color @Composable get() = LocalTorrerixColors.current.background
    // slot backgroundSecondary
    val backgroundSecondary: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    /**
     * backgroundTertiary has no slot of its own and matches backgroundSecondary exactly.
     */
    val backgroundTertiary: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val chipBackground: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val disabledFieldBackground: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val fieldBackground: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val highlightBackground: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val inputBackground: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val selectedBackground: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val selectedItemColor: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    /**
     * Only the gradient's start colour lives here; this object defines no end colour.
     */
    val slideGradientStart: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val statusBackground: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    val surfaceSecondary: Color @Composable get() = LocalTorrerixColors.current.backgroundSecondary
    // slot textPrimary
    val badge: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    /**
     * The largest group: twenty-three names, from badge to titleTextColor, all give textPrimary,
     * so none of them can change apart from that slot.
     */
    val body: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val bodyText: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val bodyTextColor: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val cardContent: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val content: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val contentColor: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val foreground: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val highlightContent: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    /**
     * icon is textPrimary while iconTint and iconSecondary below are textSecondary, so the chosen
     * name sets the icon's emphasis.
     */
    val icon: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val label: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val labelColor: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    /**
     * onSurface is text on surface, and surface is the background slot.
     */
    val onSurface: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val primaryContent: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val primaryText: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val sectionTitle: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val statusContent: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val text: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val textColor: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val textPrimary: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val title: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val titleText: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val titleTextColor: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    // slot outline
    val border: Color @Composable get() = LocalTorrerixColors.current.outline
    /**
     * cardShadow reads the outline colour as well, so a shadow drawn with it matches borders and
     * dividers.
     */
    val borderColor: Color @Composable get() = LocalTorrerixColors.current.outline
    val cardShadow: Color @Composable get() = LocalTorrerixColors.current.outline
    val divider: Color @Composable get() = LocalTorrerixColors.current.outline
    val outline: Color @Composable get() = LocalTorrerixColors.current.outline
    val slideBorder: Color @Composable get() = LocalTorrerixColors.current.outline
    // slot textSecondary
    val deepGray: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    /**
     * Fifteen names share textSecondary, among them the muted text, hint and placeholder roles and
     * the secondary icons.
     */
    val hintColor: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val iconTint: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val iconSecondary: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val neutral: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val placeholder: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    /**
     * secondary is this muted text colour, not a second accent.
     */
    val secondary: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val secondaryContent: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val secondaryText: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val secondaryTextColor: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val slideChevron: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val textHint: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val textPlaceholder: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val textSecondary: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    /**
     * textTertiary has no slot of its own, so tertiary text looks the same as secondary text.
     */
    val textTertiary: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    // slot error
    val error: Color @Composable get() = LocalTorrerixColors.current.error
    /**
     * errorText, textError and errorIcon are the same error colour under three names.
     */
    val errorText: Color @Composable get() = LocalTorrerixColors.current.error
    val textError: Color @Composable get() = LocalTorrerixColors.current.error
    val errorIcon: Color @Composable get() = LocalTorrerixColors.current.error
    // slot errorBackground
    val errorBackground: Color @Composable get() = LocalTorrerixColors.current.errorBackground
    // slot onAccent
    val fabContentColor: Color @Composable get() = LocalTorrerixColors.current.onAccent
    /**
     * Content on accent-coloured areas, such as a promotion or the floating action button, uses
     * onAccent.
     */
    val promotionContent: Color @Composable get() = LocalTorrerixColors.current.onAccent
    /**
     * onPrimary matches onAccent, just as primary matches accent above.
     */
    val onPrimary: Color @Composable get() = LocalTorrerixColors.current.onAccent
    // slot scrim
    val scrim: Color @Composable get() = LocalTorrerixColors.current.scrim
    /**
     * Both scrim names read the theme's scrim slot.
     */
    val scrimColor: Color @Composable get() = LocalTorrerixColors.current.scrim
    // slot success
    val success: Color @Composable get() = LocalTorrerixColors.current.success
    /**
     * An active badge uses the success colour for its text and successBackground for its fill.
     */
    val activeBadgeText: Color @Composable get() = LocalTorrerixColors.current.success
    // slot successBackground
    val activeBadgeBackground: Color @Composable get() = LocalTorrerixColors.current.successBackground
    val successBackground: Color @Composable get() = LocalTorrerixColors.current.successBackground
    // slot textDisabled
    val textDisabled: Color @Composable get() = LocalTorrerixColors.current.textDisabled
    // slot warning
    val warning: Color @Composable get() = LocalTorrerixColors.current.warning
}
