/*
 * Converts nullable GraphQL adapter objects into domain response models. The sources are
 * OperationsPaginatedUserFragment, UserData and their nested numbers, preferences, profile and
 * security hub types. The two toUserDataResponse functions are the entry points, and each hands
 * nested objects to the smaller mappers below. Each entry point builds one UserResponse for
 * onAuth__OperationUser and one for onAuth__User and wraps both in a UserDataResponse. Every
 * mapper extends a nullable receiver, so it can be called on null and still returns a filled
 * response. No state is shared, and the only input besides the receiver is the clock read for
 * missing creation dates.
 */
package app.mapping5

import app.graphql.adapter.OperationsPaginatedUserFragment
import app.graphql.adapter.UserData
import app.userdata.toDomainSecurityHub
import app.verification2.VerificationTier
import com.torrerix.android.domain.models.fragments.NumbersResponse
import com.torrerix.android.domain.models.fragments.PreferencesResponse
import com.torrerix.android.domain.models.fragments.ProfileResponse
import com.torrerix.android.domain.models.fragments.SecurityHubResponse
import com.torrerix.android.domain.models.fragments.UserDataResponse
import com.torrerix.android.domain.models.fragments.UserResponse
import model.user.SecurityHub
import java.util.Calendar
import java.util.Date

// Missing values fall back to "NA", zero, false or the current time.

fun OperationsPaginatedUserFragment.Numbers1?.toNumbersResponse() :
        NumbersResponse {
    // Numbers1 and Numbers are separate types, so each needs its own overload even though the
    // field-by-field defaults are identical.
    val id: String = this?.id ?: "NA"
    val score: Double = this?.score ?: 0.0
    val completedOperations: Int = this?.completedOperations
        ?: 0
    return NumbersResponse(
        id, score, completedOperations
    )
}

fun OperationsPaginatedUserFragment.Preferences1?.toPreferencesResponse() :
        PreferencesResponse {
    val id: String = this?.id ?: "NA"
    // The profile mapper runs only when profile is non-null. A null receiver or null profile takes
    // ProfileResponse.toNotAvailable() instead of mapping null, so the two kinds of absence can
    // yield different placeholders.
    val profile: ProfileResponse = this?.profile?.toProfileResponse()
        ?: ProfileResponse.toNotAvailable()
    return PreferencesResponse(
        id, profile
    )
}

fun OperationsPaginatedUserFragment.Profile1?.toProfileResponse() :
        ProfileResponse {
    val id: String = this?.id ?: "NA"
    val avatar: String = this?.avatar ?: "NA"

    // Named arguments pin id and avatar to their parameters, so two String values cannot be
    // swapped.
    return ProfileResponse(
        id = id, avatar = avatar
    )
}

fun OperationsPaginatedUserFragment.Numbers?.toNumbersResponse() :
        NumbersResponse {
    // Same mapping as the Numbers1 overload; changes to one should be mirrored in the other.
    val id: String = this?.id ?: "NA"
    val score: Double = this?.score ?: 0.0
    val completedOperations: Int = this?.completedOperations
        ?: 0
    return NumbersResponse(
        id, score,
        completedOperations
    )
}

fun OperationsPaginatedUserFragment.Preferences?.toPreferencesResponse() :
        PreferencesResponse {
    val id: String = this?.id ?: "NA"
    // As in the Preferences1 overload, a missing profile takes toNotAvailable() rather than a
    // profile of "NA" fields.
    val profile: ProfileResponse = this?.profile?.toProfileResponse()
        ?: ProfileResponse.toNotAvailable()
    return PreferencesResponse(
        id, profile
    )
}

fun OperationsPaginatedUserFragment.Profile?.toProfileResponse() :
        ProfileResponse {
    val id: String = this?.id ?: "NA"
    val avatar: String = this?.avatar ?: "NA"
    return ProfileResponse(
        id = id, avatar = avatar
    )
}

fun SecurityHub.toSecurityHubResponse() :
        SecurityHubResponse {
    return SecurityHubResponse(
        "NA", tierLevel, facialVerified ?: false, documentVerified ?: false
    )
}

fun UserData.SecurityHub?.toSecurityHubResponse() :
        SecurityHubResponse {
    val id: String = this?.id ?: "NA"
    // A missing tier defaults to the unverified tier's id, so parseTier always receives a value.
    // For example, a null hub yields parseTier(TIER_UNVERIFIED.id), and the parsed tier, not the
    // raw Int, goes into the response.
    val tierLevel: Int = this?.tierLevel ?: VerificationTier.TIER_UNVERIFIED.id
    val parseTier = VerificationTier.parseTier(tierLevel)
    val facialVerified: Boolean = this?.facialVerified ?: false
    val documentVerified: Boolean = this?.documentVerified ?: false
    return SecurityHubResponse(
        id, parseTier, facialVerified, documentVerified
    )
}

fun UserData.Preferences?.toPreferencesResponse() :
        PreferencesResponse {
    val id: String = this?.id ?: "NA"
    // The UserData preferences path uses the same rule: a null profile gives the not-available
    // placeholder.
    val profile: ProfileResponse = this?.profile?.toProfileResponse()
        ?: ProfileResponse.toNotAvailable()
    return PreferencesResponse(
        id, profile
    )
}

fun UserData.Profile?.toProfileResponse() :
        ProfileResponse {
    val id: String = this?.id ?: "NA"
    val avatar: String = this?.avatar ?: "NA"
    return ProfileResponse(
        id, avatar
    )
}

fun UserData.Numbers?.toNumbersResponse():
        NumbersResponse {
    // Score defaults to 0.0 and completed operations to 0, so a missing numbers object reads as a
    // user with no activity.
    val id: String = this?.id ?: "NA"
    val score: Double = this?.score ?: 0.0
    val completedOperations: Int = this?.completedOperations
        ?: 0
    return NumbersResponse(
        id, score, completedOperations
    )
}

fun UserData.SecurityHub1?.toSecurityHubResponse() :
        SecurityHubResponse {
    val id: String = this?.id ?: "NA"
    val tierLevel: Int = this?.tierLevel ?: VerificationTier.TIER_UNVERIFIED.id
    val parseTier = VerificationTier.parseTier(tierLevel)
    // In this overload both verification flags are fixed to false; only id and tier are read from
    // the source.
    val facialVerified: Boolean = false
    val documentVerified: Boolean = false
    return SecurityHubResponse(
        id, parseTier, facialVerified, documentVerified
    )
}

fun UserData.Numbers1?.toNumbersResponse() :
        NumbersResponse {
    val id: String = this?.id ?: "NA"
    val score: Double = this?.score ?: 0.0
    // Same defaults as the Numbers overload above.
    val completedOperations: Int = this?.completedOperations ?: 0
    return NumbersResponse(
        id, score, completedOperations
    )
}

fun OperationsPaginatedUserFragment?.toUserDataResponse(): UserDataResponse {
    // Every field is read through a null-safe chain, so a null fragment or null operation user
    // yields "NA" fields instead of failing.
    val operationUserId: String = this?.onAuth__OperationUser?.id ?: "NA"
    val operationUserFirstName: String = this?.onAuth__OperationUser?.firstName ?: "NA"
    val operationUserLastName: String = this?.onAuth__OperationUser?.lastName ?: "NA"
    // Email and username are constant "NA" on this fragment path, whereas the UserData overload
    // reads both from the source.
    val operationUserEmail: String = "NA"
    // The fallback date is the moment of mapping, so converting the same empty input twice gives
    // different createdAt values.
    val operationUserCreatedAt: Date = this?.onAuth__OperationUser?.createdAt ?: Calendar.getInstance().time
    val operationUserUsername: String = "NA"
    val operationUserCountry: String = this?.onAuth__OperationUser?.country ?: "NA"
    val operationUserSecurityHub:  SecurityHubResponse= this?.onAuth__OperationUser?.securityHub
        ?.let { it.toDomainSecurityHub().toSecurityHubResponse() }
        ?: SecurityHubResponse.toNotAvailable()
    val operationUserNumbers:  NumbersResponse= this?.onAuth__OperationUser?.numbers?.toNumbersResponse()
        ?: NumbersResponse.toNotAvailable()
    val operationUserPreferences: PreferencesResponse = this?.onAuth__OperationUser?.preferences?.toPreferencesResponse()
        ?: PreferencesResponse.toNotAvailable()
    // Arguments are positional, so their order must match the UserResponse constructor; the
    // UserData overload uses named arguments instead.
    val operationUserData = UserResponse(
        operationUserId,
        operationUserFirstName,
        operationUserLastName,
        operationUserEmail,
        operationUserCreatedAt,
        operationUserUsername,
        operationUserCountry,
        operationUserSecurityHub,
        operationUserNumbers,
        operationUserPreferences
    )

    // onAuthUser data
    val onAuthUserId: String = this?.onAuth__User?.id ?: "NA"
    // Both users are always built, so the result holds two UserResponse values even when the
    // fragment carries only one branch.
    val onAuthUserFirstName: String = this?.onAuth__User?.firstName ?: "NA"
    val onAuthUserLastName: String = this?.onAuth__User?.lastName ?: "NA"
    val onAuthUserEmail: String = "NA"
    val onAuthUserCreatedAt: Date = this?.onAuth__User?.createdAt ?: Calendar.getInstance().time
    val onAuthUserUsername: String = "NA"
    val onAuthUserCountry: String = this?.onAuth__User?.country ?: "NA"
    val onAuthUserSecurityHub:  SecurityHubResponse = this?.onAuth__User?.securityHub
        ?.let { it.toDomainSecurityHub().toSecurityHubResponse() }
        ?: SecurityHubResponse.toNotAvailable()
    val onAuthUserNumbers:  NumbersResponse = this?.onAuth__User?.numbers?.toNumbersResponse()
        ?: NumbersResponse.toNotAvailable()
    val onAuthUserPreferences:  PreferencesResponse = this?.onAuth__User?.preferences?.toPreferencesResponse()
        ?: PreferencesResponse.toNotAvailable()
    val onAuthUserData = UserResponse(
        onAuthUserId,
        onAuthUserFirstName,
        onAuthUserLastName,
        onAuthUserEmail,
        onAuthUserCreatedAt,
        onAuthUserUsername,
        onAuthUserCountry,
        onAuthUserSecurityHub,
        onAuthUserNumbers,
        onAuthUserPreferences
    )
    // The operation user goes first and the authenticated user second.
    return UserDataResponse(
        operationUserData,
        onAuthUserData
    )
}

fun UserData?.toUserDataResponse(): UserDataResponse {
    val operationUserId: String = this?.onAuth__OperationUser?.id ?: "NA"
    val operationUserFirstName: String = this?.onAuth__OperationUser?.firstName ?: "NA"
    val operationUserLastName: String = this?.onAuth__OperationUser?.lastName ?: "NA"
    // Unlike the fragment path, email and username are read here and default to "NA" only when
    // absent.
    val operationUserEmail: String = this?.onAuth__OperationUser?.email ?: "NA"
    val operationUserCreatedAt: Date = this?.onAuth__OperationUser?.createdAt ?: Calendar.getInstance().time
    val operationUserUsername: String = this?.onAuth__OperationUser?.username ?: "NA"
    val operationUserCountry: String = this?.onAuth__OperationUser?.country ?: "NA"
    // The hub is mapped directly by a UserData security hub overload, which keeps the source id
    // instead of forcing "NA".
    val operationUserSecurityHub: SecurityHubResponse = this?.onAuth__OperationUser?.securityHub?.toSecurityHubResponse()
        ?: SecurityHubResponse.toNotAvailable()
    val operationUserNumbers: NumbersResponse = this?.onAuth__OperationUser?.numbers?.toNumbersResponse()
        ?: NumbersResponse.toNotAvailable()
    val operationUserPreferences:  PreferencesResponse= this?.onAuth__OperationUser?.preferences?.toPreferencesResponse()
        ?: PreferencesResponse.toNotAvailable()
    // Named arguments make the field order independent of the constructor's parameter order.
    val operationUserData = UserResponse(
        id = operationUserId,
        firstName = operationUserFirstName,
        lastName = operationUserLastName,
        email = operationUserEmail,
        createdAt = operationUserCreatedAt,
        username = operationUserUsername,
        country = operationUserCountry,
        securityHub = operationUserSecurityHub,
        numbers = operationUserNumbers,
        preferences =  operationUserPreferences)

    // onAuthUser data
    val onAuthUserId: String = this?.onAuth__User?.id ?: "NA"
    val onAuthUserFirstName: String = this?.onAuth__User?.firstName ?: "NA"
    val onAuthUserLastName: String = this?.onAuth__User?.lastName ?: "NA"
    val onAuthUserEmail: String = this?.onAuth__User?.email ?: "NA"
    // The same clock fallback applies here, so a missing createdAt means the time of conversion.
    val onAuthUserCreatedAt: Date = this?.onAuth__User?.createdAt ?: Calendar.getInstance().time
    val onAuthUserUsername: String = this?.onAuth__User?.username ?: "NA"
    val onAuthUserCountry: String = this?.onAuth__User?.country ?: "NA"
    // The onAuth__User hub takes the same direct route as the operation user's hub, with
    // toNotAvailable() when it is null.
    val onAuthUserSecurityHub: SecurityHubResponse = this?.onAuth__User?.securityHub?.toSecurityHubResponse()
        ?: SecurityHubResponse.toNotAvailable()
    val onAuthUserNumbers: NumbersResponse = this?.onAuth__User?.numbers?.toNumbersResponse()
        ?: NumbersResponse.toNotAvailable()
    val onAuthUserPreferences: PreferencesResponse = this?.onAuth__User?.preferences?.toPreferencesResponse()
        ?: PreferencesResponse.toNotAvailable()
    val onAuthUserData = UserResponse(
        id = onAuthUserId,
        firstName = onAuthUserFirstName,
        lastName = onAuthUserLastName,
        email = onAuthUserEmail,
        createdAt = onAuthUserCreatedAt,
        username = onAuthUserUsername,
        country = onAuthUserCountry,
        securityHub = onAuthUserSecurityHub,
        numbers = onAuthUserNumbers,
        preferences =  onAuthUserPreferences)

    // The two users are returned in the same order as the fragment overload: operation user, then
    // authenticated user.
    return UserDataResponse(operationUserData, onAuthUserData)
}

fun UserData.Preferences1?.toPreferencesResponse() :
        PreferencesResponse {
    val id: String = this?.id ?: "NA"
    // A null profile takes the not-available placeholder, consistent with the other preferences
    // mappers.
    val profile: ProfileResponse = this?.profile?.toProfileResponse()
        ?: ProfileResponse.toNotAvailable()
    return PreferencesResponse(
        id, profile
    )
}

fun UserData.Profile1?.toProfileResponse() :
        ProfileResponse {
    val id: String = this?.id ?: "NA"
    val avatar: String = this?.avatar ?: "NA"
    // Unlike the UserData.Profile overload, which passes id and avatar by position, this one names
    // them.
    return ProfileResponse(
        id = id,
        avatar = avatar
    )
}
