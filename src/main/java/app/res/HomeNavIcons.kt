/*
 * A fixed table of drawable ids, one per navigation entry, each read from R when the object is
 * first initialised and never changed afterwards. @DrawableRes lets lint flag any use where a
 * drawable id is not expected.
 */
package app.res

import androidx.annotation.DrawableRes
import com.torrerix.android.R

/** The icons of the home's tab bar and side-menu items (HomeNavItem). */
object HomeNavIcons {
    @DrawableRes val home: Int = R.drawable.ic_nav_home
    @DrawableRes val activity: Int = R.drawable.ic_nav_activity
    @DrawableRes val prepaidCard: Int = R.drawable.ic_nav_prepaid_card
    @DrawableRes val convert: Int = R.drawable.ic_nav_convert
    @DrawableRes val earn: Int = R.drawable.ic_nav_earn
    @DrawableRes val help: Int = R.drawable.ic_nav_help
    @DrawableRes val inviteFriends: Int = R.drawable.ic_nav_invite_friends
    @DrawableRes val selsaRen: Int = R.drawable.ic_nav_selsa_ren
    @DrawableRes val settings: Int = R.drawable.ic_nav_settings
    @DrawableRes val sideMenu: Int = R.drawable.ic_nav_side_menu
    /**
     * These entries are stored like the rest; this object holds only ids and does not decide which
     * entries appear.
     */
    @DrawableRes val darkMode: Int = R.drawable.ic_nav_dark_mode
    @DrawableRes val autoWithdrawals: Int = R.drawable.ic_nav_auto_withdrawals
}
