package com.torrerix.android.presentation.ui.handler

import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.navigation.NavigationView
import com.torrerix.android.R

/**
 * The legacy main screen's side menu: which of its destinations is selected (kept across
 * a re-creation), and whether the virtual-cards entry shows.
 */
class MainSideMenuHandler(
    private val navigationView: NavigationView,
    savedInstanceState: Bundle?,
) {
    private var selectedId: Int? = savedInstanceState?.getInt(SELECTED_ITEM)?.takeIf { it != 0 }

    /** Shows the restored selection once the menu is set up. */
    fun setup() {
        selectedId?.let { navigationView.setCheckedItem(it) }
    }

    fun onItemSelected(item: MenuItem) {
        selectItem(item.itemId)
    }

    fun selectItem(id: Int) {
        selectedId = id
        navigationView.menu.findItem(id)?.let { navigationView.setCheckedItem(it) }
    }

    /** A bottom-bar tab is shown: none of the side menu's destinations is selected. */
    fun clearSelection() {
        selectedId = null
        navigationView.menu.findItem(navigationView.checkedItem?.itemId ?: return)?.isChecked = false
    }

    /** The selected destination's id, or null while none of the side menu's is. */
    fun selectedItem(): Int? = selectedId

    fun setVirtualCardsVisible(visible: Boolean) {
        navigationView.menu.findItem(R.id.virtual_card_fragment)?.isVisible = visible
    }

    fun saveState(outState: Bundle) {
        selectedId?.let { outState.putInt(SELECTED_ITEM, it) }
    }

    private companion object {
        const val SELECTED_ITEM = "side_menu_selected_item"
    }
}
