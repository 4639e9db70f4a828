package state

import app.peer.sheet.SendConfirmSheetContentState

/** The bottom sheet the send / request peer screen shows over its form. */
sealed interface BottomSheetContent {
    /** The MFA code the server asks before a send. */
    data object MfaCode : BottomSheetContent

    /** The send exceeds the limit of the user's tier [tierId]. */
    data class TierLimit(val tierId: Int) : BottomSheetContent

    /** The send to confirm. */
    data class SendConfirm(val state: SendConfirmSheetContentState) : BottomSheetContent
}
