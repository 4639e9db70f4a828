/*
 * Turns the backend's nullable `me` result into the app's MeUser, or null when there is no result.
 * Most missing values get a fixed default: flags become false, counts and the score become 0, the
 * language becomes "en" and lists become empty. Optional text fields such as names, avatar,
 * timezone and the local currency's details stay null.
 */
package com.torrerix.android.domain.mappers.me

import app.graphql.operations.MeQuery
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.utils.formatAddress

/**
 * The receiver may be null, so callers can pass the query's `me` field directly and get null back
 * rather than an empty user.
 */
fun MeQuery.Me?.toMeUser(): MeUser? {
    // Only a non-null `me` builds a user. For example, if `securityHub` is null, the tier becomes
    // 0 and all three verification flags become false.
    return if (this != null) {
        // The backend's `state` fills both `countryState` and `state`. The address comes from
        // `formatAddress()`.
        MeUser(
            id = id,
            firstName = firstName,
            lastName = lastName,
            email = email,
            secondaryEmails = secondaryEmails?.mapNotNull {
                // Entries without an e-mail are dropped, and a missing list becomes an empty list.
                it?.email
            } ?: listOf(),
            languagePreference = preferences?.profile?.language ?: "en",
            userProfileAvatar = preferences?.profile?.avatar,
            status = status,
            country = country,
            countryState = state,
            securityTier = securityHub?.tierLevel ?: 0,
            areDocumentVerified = securityHub?.documentVerified ?: false,
            isFacialVerified = securityHub?.facialVerified ?: false,
            isPhoneVerified = securityHub?.phoneValidated ?: false,
            address = formatAddress(),
            localCurrencyId = preferences?.profile?.localCurrency?.id,
            localCurrencyPrecision = preferences?.profile?.localCurrency?.precision,
            localCurrencySymbol = preferences?.profile?.localCurrency?.symbol,
            localTranslationTag = preferences?.profile?.localCurrency?.translationTag,
            createdAt = registeredAt,
            mobilePinPreference = preferences?.mobilePin,
            userName = username,
            editableUsername = editableUsername ?: false,
            numberScore = numbers?.score ?: 0.0,
            birthdate = birthDate,
            timezone = preferences?.profile?.timezone,
            phoneNumberCountryCode = phoneCountryCode,
            phoneNumber = phone,
            roles = roles?.mapNotNull {
                // Null role entries are dropped, so `roles` never contains null. A missing list
                // becomes empty.
                it
            } ?: listOf(),
            completedOperations = numbers?.completedOperations ?: 0,
            hasBiometrics = preferences?.mobileBiometrics ?: false,
            canUseValridor = canUseValridor ?: false,
            isAutomaticWithdrawsEnabled = preferences?.automaticWithdrawsEnabled ?: false,
            isCashier = isCashier ?: false,
            canUseDrareraAdd = canUseDrareraAdd ?: false,
            canUseDrareraWithdraw = canUseDrareraWithdraw ?: false,
            hideBalances = preferences?.profile?.hideBalances ?: false,
            mfaMethod = preferences?.mfa?.method?.name,
            city = city,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            postalCode = postalCode,
            state = state,
            countryCode = countryInfo?.isoCode2,
            canUseBridge = canUseBridge ?: false,
            canUseVirtualCard = canUseVirtualCard ?: false,
            tags = tags?.mapNotNull { it } ?: listOf(),
            showSimplifiedPayoutsView = showSimplifiedPayoutsView ?: false,
            canUseEURVirtualAccount = canUseEURVirtualAccount ?: false
        )
    } else null
}
