package com.torrerix.android.presentation.ui.handler

import androidx.fragment.app.Fragment
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawFragment
import com.torrerix.android.presentation.ui.fragment.home.HomeFragment
import com.torrerix.android.presentation.ui.fragment.menu.CryptoFragment
import com.torrerix.android.presentation.ui.fragment.menu.HelpFragment
import com.torrerix.android.presentation.ui.fragment.menu.InviteFriendsFragment
import com.torrerix.android.presentation.ui.fragment.menu.VirtualCardsFragment
import com.torrerix.android.presentation.ui.fragment.operations.ActivityFragment
import com.torrerix.android.presentation.ui.fragment.sendrequest.SendRequestMainFragment
import com.torrerix.android.presentation.ui.fragment.settings.SettingsMainFragment

/**
 * The legacy main screen's tabs: the fragment that each bottom-bar tab
 * and side-menu destination shows in `main_fragment_container`. Each is made once, kept in the main screen's child
 * fragment manager under its id, and shown while selected (hidden otherwise), so it keeps its state. The bottom bar's
 * menu button (`action_menu`) opens the drawer and shows nothing.
 */
class MainFragmentHandler(
    private val fragment: Fragment,
    private val sideMenuHandler: MainSideMenuHandler,
) {
    private val fragmentManager get() = fragment.childFragmentManager

    /** The destination shown: restored from the child fragments on a re-creation, else none yet. */
    private var currentId: Int? = null

    /** Adds the bottom bar's tabs (hidden) and shows the home tab; run once per fresh creation. */
    fun initialize() {
        val transaction = fragmentManager.beginTransaction()
        for (id in BOTTOM_TABS) {
            if (fragmentManager.findFragmentByTag(tag(id)) == null) {
                val tab = create(id)
                transaction.add(R.id.main_fragment_container, tab, tag(id))
                if (id != R.id.home_fragment) transaction.hide(tab)
            }
        }
        transaction.commitNowAllowingStateLoss()
        currentId = R.id.home_fragment
    }

    /**
     * Shows the destination [id]. Returns whether it was already shown, and whether the balances want a refresh
     * (the home tab shows them, so they are reloaded whenever it is chosen).
     */
    fun navigateTo(id: Int): Pair<Boolean, Boolean> {
        if (id == R.id.action_menu) return Pair(false, false)
        val alreadySelected = shownId() == id
        val shouldRefresh = id == R.id.home_fragment
        if (alreadySelected) return Pair(true, shouldRefresh)

        // A bottom-bar tab clears the side menu's selection; a side-menu destination is selected there.
        if (id in BOTTOM_TABS) sideMenuHandler.clearSelection() else sideMenuHandler.selectItem(id)

        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter { it.tag?.startsWith(TAG) == true && !it.isHidden }.forEach { transaction.hide(it) }
        val target = fragmentManager.findFragmentByTag(tag(id))
        if (target == null) transaction.add(R.id.main_fragment_container, create(id), tag(id)) else transaction.show(target)
        transaction.commitNowAllowingStateLoss()
        currentId = id
        return Pair(false, shouldRefresh)
    }

    /** The fragment shown, or the main screen itself while none is. */
    fun currentFragment(): Fragment =
        shownId()?.let { fragmentManager.findFragmentByTag(tag(it)) } ?: fragment

    /** The bottom bar's item of the destination shown: its tab, or the menu button for a side-menu destination. */
    fun currentTabId(): Int = shownId()?.takeIf { it in BOTTOM_TABS } ?: if (shownId() == null) R.id.home_fragment else R.id.action_menu

    /** The destination shown last (kept across a re-creation), the home tab while none was. */
    fun lastTabId(): Int = shownId() ?: R.id.home_fragment

    private fun shownId(): Int? = currentId ?: fragmentManager.fragments
        .firstOrNull { it.tag?.startsWith(TAG) == true && !it.isHidden }
        ?.tag?.removePrefix(TAG)?.toIntOrNull()
        ?.also { currentId = it }

    private fun create(id: Int): Fragment = when (id) {
        R.id.home_fragment -> HomeFragment.newInstance()
        R.id.add_withdraw_fragment -> AddWithdrawFragment.createInstance()
        R.id.send_request_fragment -> SendRequestMainFragment.newInstance()
        R.id.activity_fragment -> ActivityFragment.create()
        R.id.settings_fragment -> SettingsMainFragment.newInstance()
        R.id.virtual_card_fragment -> VirtualCardsFragment.create()
        R.id.crypto_fragment -> CryptoFragment.create()
        R.id.invite_friends_fragment -> InviteFriendsFragment.create()
        R.id.help_fragment -> HelpFragment.create()
        else -> HomeFragment.newInstance()
    }

    private fun tag(id: Int) = TAG + id

    private companion object {
        const val TAG = "main_tab_"
        val BOTTOM_TABS = listOf(
            R.id.home_fragment, R.id.add_withdraw_fragment, R.id.send_request_fragment, R.id.activity_fragment,
        )
    }
}
