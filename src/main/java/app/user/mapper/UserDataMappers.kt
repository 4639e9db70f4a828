package app.user.mapper

import app.graphql.adapter.UserData
import app.verification2.VerificationTier
import model.user.SecurityHub
import model.user.User

/*
 * The operation's users from the UserData fragment: the
 * fragment comes as an operation user or a plain user, with the same fields.
 */

/** The fragment when it holds a user of either form, else null. */
fun UserData.toUserData(): UserData? = takeIf { onAuth__OperationUser != null || onAuth__User != null }

/** The domain user; a missing text field is empty. */
fun UserData.toUser(): User {
    val operationUser = onAuth__OperationUser
    val user = onAuth__User
    return if (operationUser != null) {
        User(
            id = operationUser.id,
            firstName = operationUser.firstName.orEmpty(),
            lastName = operationUser.lastName.orEmpty(),
            email = operationUser.email.orEmpty(),
            createdAt = operationUser.createdAt,
            username = operationUser.username.orEmpty(),
            country = operationUser.country.orEmpty(),
            avatarUrl = operationUser.preferences?.profile?.avatar,
            securityHub = operationUser.securityHub?.let {
                SecurityHub(VerificationTier.findById(it.tierLevel ?: 0), it.facialVerified, it.documentVerified, null, operationUser.status)
            } ?: SecurityHub.empty,
        )
    } else {
        User(
            id = user?.id.orEmpty(),
            firstName = user?.firstName.orEmpty(),
            lastName = user?.lastName.orEmpty(),
            email = user?.email.orEmpty(),
            createdAt = user?.createdAt ?: java.util.Date(0),
            username = user?.username.orEmpty(),
            country = user?.country.orEmpty(),
            avatarUrl = user?.preferences?.profile?.avatar,
            securityHub = user?.securityHub?.let {
                SecurityHub(VerificationTier.findById(it.tierLevel ?: 0), null, null, null, null)
            } ?: SecurityHub.empty,
        )
    }
}
