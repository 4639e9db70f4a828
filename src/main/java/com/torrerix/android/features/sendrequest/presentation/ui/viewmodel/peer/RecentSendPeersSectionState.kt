/*
 * Immutable UI state for the recent peers section: loading flag, chosen peer, and loaded peers.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer

import app.send.model.RecentSendPeer

internal data class RecentSendPeersSectionState(
    val isLoading: Boolean = false,
    val selectedPeer: RecentSendPeer? = null,
    val peers: List<RecentSendPeer> = emptyList()
)
