/*
 * Lists the home navigation destinations, each with an icon resource id, a title producer and a
 * side-menu flag. The first six entries have the flag false and the last six true, so callers can
 * split the list by it. fromRoute maps a route string back to an entry by its enum name.
 */
package app.home.navigation

import app.di2.translationSources
import app.res.HomeNavIcons
import localization.StringResolver
import translation.TranslationKey

/**
 * Title is a lambda, so StringResolver runs on each call rather than once when the enum is first
 * initialized.
 */
enum class HomeNavItem(
    val icon: Int,
    val title: () -> String,
    val showInSideMenu: Boolean
) {
    HOME(
        HomeNavIcons.home,
        { StringResolver.resolve(TranslationKey(translationSources().navBar().namespace(), "NAVBAR_HOME")) },
        false
    ),
    ACTIVITY(
        HomeNavIcons.activity,
        { StringResolver.resolve(TranslationKey(translationSources().navBar().namespace(), "NAVBAR_ACTIVITY")) },
        showInSideMenu = false
    ),
    PREPAID_CARD(
        HomeNavIcons.prepaidCard,
        { StringResolver.resolve(TranslationKey(translationSources().navBar().namespace(), "NAVBAR_DEBIT_CARD_XS")) },
        false
    ),
    /**
     * Unlike most entries, this title comes from the earn namespace with a generic section key
     * instead of a NAVBAR key.
     */
    EARN(
        HomeNavIcons.earn,
        { StringResolver.resolve(TranslationKey(translationSources().earn().namespace(), "SECTION_NAME")) },
        false
    ),
    PEER_TRANSFERS(
        HomeNavIcons.selsaRen,
        { StringResolver.resolve(TranslationKey(translationSources().navBar().namespace(), "NAVBAR_PEER_TRANSFERS_XS")) },
        false
    ),

    SIDE_MENU(
        HomeNavIcons.sideMenu,
        { StringResolver.resolve(TranslationKey(translationSources().navBar().namespace(), "ANDROID.MENU")) },
        false
    ),

    INVITE_FRIENDS(
        HomeNavIcons.inviteFriends,
        { StringResolver.resolve(TranslationKey(translationSources().navBar().namespace(), "NAVBAR_INVITE")) },
        true
    ),
    SETTINGS(
        HomeNavIcons.settings,
        { StringResolver.resolve(TranslationKey(translationSources().navBar().namespace(), "NAVBAR_SETTINGS")) },
        true
    ),
    HELP(
        HomeNavIcons.help,
        { StringResolver.resolve(TranslationKey(translationSources().navBar().namespace(), "NAVBAR_HELP")) },
        true
    ),
    /**
     * This title and the next two are looked up in their feature namespaces (ellaLia, darkMode,
     * convert), not in navBar.
     */
    AUTO_WITHDRAWALS(
        HomeNavIcons.autoWithdrawals,
        { StringResolver.resolve(TranslationKey(translationSources().ellaLia().namespace(), "AUTO_WITHDRAWAL_MENU_LABEL")) },
        true
    ),
    DARK_MODE(
        HomeNavIcons.darkMode,
        { StringResolver.resolve(TranslationKey(translationSources().darkMode().namespace(), "DARK_MODE")) },
        true
    ),
    CONVERT(
        HomeNavIcons.convert,
        { StringResolver.resolve(TranslationKey(translationSources().convert().namespace(), "CONVERT_TITLE")) },
        true
    );

    /**
     * valueOf is exact and case-sensitive, and runCatching turns its exception into null. So
     * "SETTINGS?tab=1" gives SETTINGS, while "settings", "" and "/HOME" (whose first segment is
     * empty) give null.
     */
    companion object {
        // The item is named by the route's first segment, before any '?' or '/'.
        fun fromRoute(route: String): HomeNavItem? =
            runCatching { HomeNavItem.valueOf(route.split("[?/]+".toRegex())[0]) }.getOrNull()
    }
}
