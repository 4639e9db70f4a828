package com.torrerix.android.presentation.ui.custom.peer

import android.view.View
import com.torrerix.android.databinding.SytaRoLayoutBinding
import com.torrerix.android.databinding.UserDetailsLayoutBinding
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo

/*
 * The peer's blocks of the legacy add/withdraw details screens: who the peer is, and the
 * rating and prefer/block block of a finished operation.
 */

/** The peer's name (its full name when the details carry it) and its rating. */
object UserDetailsBinder {
    fun bind(layout: UserDetailsLayoutBinding, peer: PeerDisplayInfo) {
        val fullName = listOfNotNull(peer.firstName, peer.lastName).joinToString(" ")
        layout.nameText.text = fullName.ifBlank { peer.name.orEmpty() }
        layout.ratingText.text = peer.rating
    }
}

/** The rating of the peer and whether the user prefers or blocks it: the selected button is the peer's status. */
object SytaRoViewBinder {
    fun bind(layout: SytaRoLayoutBinding, rating: Int, onRateSelected: (Int) -> Unit) {
        layout.rateButton.rate = rating
        layout.rateButton.onItemSelection = onRateSelected
    }

    fun showPreferredState(layout: SytaRoLayoutBinding) = showState(layout, preferred = true, blocked = false)

    fun showBlockedState(layout: SytaRoLayoutBinding) = showState(layout, preferred = false, blocked = true)

    fun showDefaultState(layout: SytaRoLayoutBinding) = showState(layout, preferred = false, blocked = false)

    /** The status' explanation shows only for a preferred or blocked peer. */
    fun hideDetails(layout: SytaRoLayoutBinding) {
        layout.detailsText.visibility = View.GONE
    }

    private fun showState(layout: SytaRoLayoutBinding, preferred: Boolean, blocked: Boolean) {
        layout.preferButton.isSelected = preferred
        layout.blockButton.isSelected = blocked
        layout.detailsText.visibility = if (preferred || blocked) View.VISIBLE else View.GONE
    }
}
