/*
 * Immutable UI state for the SytaRo section of operation details: peer identity, rating, trust
 * level and chosen peer action, plus three LoadResult fields tracking separate requests, each
 * starting at LoadResult.Empty.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro

import app.message.handler.LoadResult
import app.operations.TrustLevel

data class SytaRoSectionState(
    val peerName: String = "",
    val profilePic: String = "",
    val isVerified: Boolean = false,
    val rate: Int = 0,
    val isRateApplied: Boolean = false,
    val matchingPeerType: TrustLevel = TrustLevel.NONE,
    val matchingPeerAction: PeerAction? = null,
    val sytaRoResponse: LoadResult<*> = LoadResult.Empty,
    val getMatchingPeerStatusResponse: LoadResult<*> = LoadResult.Empty,
    val applyMatchingPeerActionResponse: LoadResult<*> = LoadResult.Empty,
    val rateExperienceTitle: String = "",
    val operationId: String = "",
) {
    /**
     * The actions matchingPeerAction can hold; it defaults to null.
     */
    enum class PeerAction { BLOCK, UNBLOCK, UNPREFER }
}
