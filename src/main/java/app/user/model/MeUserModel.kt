/*
 * Holds one user's account data as a flat, immutable record: identity and contact details,
 * verification state, local currency settings, postal address fields and many boolean feature
 * flags. As a data class it has value equality and copy(), so any changed setting is produced as a
 * new instance.
 */
package app.user.model

/**
 * secondaryEmails, roles and tags are single Strings rather than lists, so splitting them into
 * separate values falls to the code that reads them. createdAt and birthdate are stored as plain
 * Long values, and most optional fields are nullable.
 */
data class MeUserModel(
    val id: String,

    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val secondaryEmails: String,

    val languagePreference: String,
    val userProfileAvatar: String?,
    val status: String,
    val country: String?,
    val countryState: String?,
    val securityTier: Int?,
    val areDocumentVerified: Boolean,
    val isFacialVerified: Boolean,
    val isPhoneVerified: Boolean,

    val address: String,
    val localCurrencyId: String?,
    val localCurrencyPrecision: Int?,
    val localCurrencySymbol: String?,
    val localTranslationTag: String?,
    val createdAt: Long?,
    val preferencePin: Boolean?,
    val username: String?,
    val numberScore: Double,
    val birthdate: Long?,
    val timezone: String?,
    val phoneNumberCountryCode: String?,
    val phoneNumber: String?,
    val roles: String,

    val completedOperations: Int,
    val hasBiometricsEnabled: Boolean,
    val canUseValridor: Boolean,
    val isCashier: Boolean,
    val canUseDrareraAdd: Boolean,
    val canUseDrareraWithdraw: Boolean,
    val automaticWithdrawsEnabled: Boolean,
    val hideBalances: Boolean,
    val mfaMethod: String?,

    val city: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postalCode: String?,
    val state: String?,
    val countryCode: String?,

    val canUseBridge: Boolean,
    val tags: String?,
    val editableUsername: Boolean,
    val canUseVirtualCard: Boolean,
    val canUseEURVirtualAccount: Boolean,
    val showSimplifiedPayoutsView: Boolean,
)
