/*
 * Converts the schema's referral invitation status into the referral module's status, mapping each
 * known value to its namesake.
 */
package app.invest.mapping

import app.schema.ReferralsInvitationStatus
import referral.InvitationStatus

@Suppress("CyclomaticComplexMethod")
fun ReferralsInvitationStatus.toInvitationStatus(): InvitationStatus? =
    when (this) {
        ReferralsInvitationStatus.PENDING -> InvitationStatus.PENDING
        ReferralsInvitationStatus.ACCEPTED -> InvitationStatus.ACCEPTED
        ReferralsInvitationStatus.REJECTED -> InvitationStatus.REJECTED
        ReferralsInvitationStatus.PAYMENT_PENDING -> InvitationStatus.PAYMENT_PENDING
        ReferralsInvitationStatus.COMPLETED -> InvitationStatus.COMPLETED
        // The schema's unknown value has no counterpart, so it becomes null; callers must handle a
        // null status.
        ReferralsInvitationStatus.UNKNOWN__ -> null
    }
