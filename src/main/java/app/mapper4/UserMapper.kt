/*
 * Maps find-user query results into recipient identities: an email lookup gives an EmailRecipient,
 * a username lookup a UsernameRecipient, and the UserMapper object forwards to these extensions.
 */
package app.mapper4

import app.graphql.operations.FindUserByUsernameQuery
import app.graphql.operations.FindUserQuery
import app.send.model.RecipientIdentity

fun FindUserQuery.UserByEmail.toUserSummary(): RecipientIdentity.EmailRecipient {
    return RecipientIdentity.EmailRecipient(
        id = id,
        isGuest = isGuest,
        avatar = avatar,
        email = email,
    )
}
fun FindUserByUsernameQuery.User.toUserDetail(): RecipientIdentity.UsernameRecipient {
    // A null username becomes an empty string.
    return RecipientIdentity.UsernameRecipient(
        id = id,
        isGuest = isGuest,
        avatar = avatar,
        email = email,
        username = username ?: ""
    )
}

/** The find-user mappers in the object form the user repository calls. */
object UserMapper {
    fun toUserSummary(user: FindUserQuery.UserByEmail) = user.toUserSummary()

    fun toUserDetail(user: FindUserByUsernameQuery.User) = user.toUserDetail()
}
