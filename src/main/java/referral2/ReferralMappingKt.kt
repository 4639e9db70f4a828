/*
 * Maps the invitation query result to UserByReferralCode, or returns null when the query found no
 * user.
 */
package referral2

import auth.UserByReferralCode
import app.graphql.operations.AcceptInvitationFromUserQuery

fun AcceptInvitationFromUserQuery.Data.toUserByReferralCode(): UserByReferralCode? {
  return this.userByInvitationCode?.let { userData ->
    UserByReferralCode(
      userData.id,
      userData.email,
      userData.username
    )
  }
}
