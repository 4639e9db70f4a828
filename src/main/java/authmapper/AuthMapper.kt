/*
 * Builds sign-up requests from auth input models. Email sign-up and its confirmation step become
 * generated GraphQL input objects, while Facebook and Google sign-up become nested JSON objects.
 * The two social payloads share private builders for the user block and the preferences block. The
 * preferences are read fresh on every call, so they match the device settings at that moment.
 */
package authmapper

import app.graphql.runtime.Optional
import app.schema.SignupPartialConfirmUser
import app.schema.SignupPartialUser
import app.schema.AccountType2
import auth.ConfirmSignUpUser
import auth.SignUpCredentials
import com.torrerix.android.features.auth.domain.model.AccountType
import org.json.JSONObject
import java.util.Locale
import java.util.TimeZone

/**
 * For example, a device set to French in the Paris zone gives language "fr" and timezone
 * "Europe/Paris".
 */
private fun buildProfileJson(): JSONObject = JSONObject().put(
    "profile",
    JSONObject().put(
        "language",
        Locale.getDefault().language
    ).put(
        "timezone",
        TimeZone.getDefault().id
    ),
)

/**
 * referrerEmail is written only when a referrer exists, so a missing referrer leaves the key out.
 */
private fun buildUserJson(countryId: String, role: com.torrerix.android.features.auth.domain.model.AccountType, referrer: String?): JSONObject = JSONObject().put("country", countryId).put("accountType", role.id).apply {
    referrer?.let {
        put("referrerEmail", it)
    }
}

/**
 * presentIfNotNull marks null optional fields Absent, so they are left out of the mutation rather
 * than sent as null. phoneNumber maps to phone and inviter maps to referrer.
 */
fun ConfirmSignUpUser.toUserModel() = SignupPartialConfirmUser(
    firstName = firstName,
    lastName = lastName,
    birthDate = birthDate,
    addressLine1 = addressLine1,
    addressLine2 = Optional.presentIfNotNull(addressLine2),
    city = city,
    state = state,
    country = country,
    postalCode = postalCode,
    phoneCountryCode = phoneCountryCode,
    phone = phoneNumber,
    referrer = Optional.presentIfNotNull(inviter),
    accountPurpose = Optional.presentIfNotNull(purposeOfAccount),
    fundsSource = Optional.presentIfNotNull(sourceOfFunds),
)

fun SignUpCredentials.EmailCredentials.toAccountRequest() = SignupPartialUser(
    email = email,
    firstName = firstName,
    lastName = lastName,
    accountType = if (accountType == AccountType.INDIVIDUAL) {
        AccountType2.individual
    } else {
        AccountType2.business
    },
    country = countryId,
    password = password,
    passwordConfirmation = password,
    referrerEmail = Optional.presentIfNotNull(referrer),
)

/**
 * The Facebook payload holds four blocks: user, metadata, preferences, and fbResponse. fbResponse
 * carries the access token and user ID under authResponse, with the status fixed to "connected".
 */
fun SignUpCredentials.FacebookCredentials.toFacebookAuthJson(): JSONObject = JSONObject().put(
    "user",
    buildUserJson(
        countryId,
        accountType,
        referrer
    ),
).put(
    "metadata",
    JSONObject().put(
        "oauth_source",
        authMethod.platformSource
    ),
).put(
    "preferences",
    buildProfileJson(),
).put(
    "fbResponse",
    JSONObject().put(
        "authResponse",
        JSONObject().put("accessToken", token).put("userID", userId),
    ).put("status", "connected"),
)

/**
 * This has the same user, metadata and preferences blocks as the Facebook payload, but the token
 * goes top-level as idToken.
 */
fun SignUpCredentials.GoogleCredentials.toGoogleAuthJson(): JSONObject = JSONObject().put(
    "user",
    buildUserJson(
        countryId,
        accountType,
        referrer
    ),
).put(
    "metadata",
    JSONObject().put(
        "oauth_source",
        authMethod.platformSource
    ),
).put(
    "preferences",
    buildProfileJson(),
).put("idToken", token)
