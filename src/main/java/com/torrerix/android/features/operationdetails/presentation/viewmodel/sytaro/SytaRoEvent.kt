package com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro

/** What the rating section sends its view model. */
sealed interface SytaRoEvent {
    data class RateChanged(val rate: Int) : SytaRoEvent
    data class ApplyRate(val rate: Int) : SytaRoEvent
    data class ApplyMatchingPeerAction(val matchingPeerAction: SytaRoSectionState.PeerAction) : SytaRoEvent
}

/** The same events under the name the screens' parameters use. */
typealias SytaRoSectionEvent = SytaRoEvent
