package app.invite.data

import kotlinx.coroutines.flow.Flow
import referral.ReferralSettings

/* The referral program's sources as the use cases reach them; the repositories beside them implement each. */

/** Sends one invitation by e-mail; true once the backend holds it. */
interface SendInvitesSource {
    fun sendInvite(emailToInvite: String): Flow<Boolean>
}

/** Reminds an invitee of a pending invitation; true once the reminder is sent. */
interface RemindInviteeSource {
    fun remindInvitee(inviteeId: String): Flow<Boolean>
}

/** The total reward earned from invitees, in the wallet's currency. */
interface TotalInviteesSource {
    fun observeTotalInvitees(): Flow<Double>
}

/** The referral program's settings (rewards and goals). */
interface ReferralSettingsSource {
    fun observeReferralSettings(): Flow<ReferralSettings>
}
