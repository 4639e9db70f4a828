/*
 * Holds a user profile record with contact, verification, currency and permission fields, plus
 * computed name helpers derived from firstName and lastName.
 */
package com.torrerix.android.common.domain.model.me

import java.util.Date

data class MeUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val secondaryEmails: List<String>,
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
    val createdAt: Date?,
    val mobilePinPreference: Boolean?,
    val userName: String?,
    val editableUsername: Boolean,
    val numberScore: Double,
    val birthdate: Date?,
    val timezone: String?,
    val phoneNumberCountryCode: String?, // optional
    val phoneNumber: String?, // optional
    val roles: List<String?>?, // optional
    val completedOperations: Int,
    val hasBiometrics: Boolean,
    val canUseValridor: Boolean,
    val isAutomaticWithdrawsEnabled: Boolean,
    val isCashier: Boolean,
    val canUseDrareraAdd: Boolean,
    val canUseDrareraWithdraw: Boolean,
    val hideBalances: Boolean,
    val mfaMethod: String?, // optional
    val city: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val postalCode: String?,
    val state: String?,
    val countryCode: String?,
    val canUseBridge: Boolean,
    val canUseVirtualCard: Boolean,
    val tags: List<String?>,
    val showSimplifiedPayoutsView: Boolean,
    val canUseEURVirtualAccount: Boolean,
) {
    // Takes the second space-separated token, e.g. "X Y Z" gives "Y"; a one-word or null lastName
    // gives an empty string.
    val lastNameSecondPart: String
        get() = lastName?.split(" ")?.getOrNull(1) ?: ""

    // Takes the first space-separated token, e.g. "X Y" gives "X", and null gives "". A leading
    // space yields "" because split keeps the empty first token.
    val lastNameFirstPart: String
        get() = lastName?.split(" ")?.firstOrNull() ?: ""

    // Joins first and last name with one space. Like the other helpers it is computed on each
    // access and is not part of equals or hashCode.
    val fullName: String
        get() = "$firstName $lastName"
}
