/*
 * Converts a sign-up partial user into the schema input type sent with the sign-up request.
 */
package app.auth4

import app.auth.model.SignUpPartialUser
import app.schema.SignupPartialUser
import app.userdata.toApolloAuthAccountType
import app.graphql.runtime.Optional

/**
 * Both password fields take the same password, so the confirmation always matches; the nullable
 * referrer email goes through Optional.presentIfNotNull.
 */
fun SignUpPartialUser.toApolloAuthSignUpPartialUser() =
    SignupPartialUser(
        email = email,
        firstName = firstName,
        lastName = lastName,
        accountType = accountType.toApolloAuthAccountType() ,
        country = this.country,
        password = password,
        passwordConfirmation = password,
        referrerEmail = Optional.presentIfNotNull(referrerEmail)

    )
