package referral

/** Where an invitation stands: sent, accepted by the invitee, refused, waiting for the reward's payment, rewarded. */
enum class InvitationStatus { PENDING, ACCEPTED, REJECTED, PAYMENT_PENDING, COMPLETED }
