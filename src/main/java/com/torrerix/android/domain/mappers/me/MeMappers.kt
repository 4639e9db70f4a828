/*
 * Converts the user profile between its stored form, MeUserModel, and the domain form, MeUser, in
 * both directions. Most fields are copied as they are, but the two sides store some values
 * differently. The three string lists (secondary emails, roles, tags) are kept on the model as
 * JSON text and are read and written with Gson. The two dates (creation time and birthdate) are
 * kept as epoch milliseconds and become Date objects on the domain side. A few fields have
 * different names on each side, such as preferencePin and mobilePinPreference, or username and
 * userName. Each list conversion creates its own Gson instance.
 */
package com.torrerix.android.domain.mappers.me

import app.user.model.MeUserModel
import com.torrerix.android.common.domain.model.me.MeUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/**
 * Builds the domain user from the stored model. Each JSON list field is parsed through an
 * anonymous TypeToken subclass, which keeps the List<String> type at runtime so Gson can use it. A
 * null JSON string gives a null list, and malformed JSON makes Gson throw, which aborts the whole
 * mapping. Dates are rebuilt from millisecond counts: a createdAt of 86400000 becomes a Date one
 * day after the epoch, and a null value stays null through the ?.let. The biometrics,
 * automatic-withdraw, PIN-preference and username fields are renamed here.
 */
fun MeUserModel.mapToMeUser() = MeUser(
    id = this.id,
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    secondaryEmails = Gson().fromJson(
        this.secondaryEmails,
        object : TypeToken<List<String>>() {}.type
    ),
    languagePreference = this.languagePreference,
    userProfileAvatar = this.userProfileAvatar,
    status = this.status,
    country = this.country,
    countryState = this.countryState,
    securityTier = this.securityTier,
    areDocumentVerified = this.areDocumentVerified,
    isFacialVerified = this.isFacialVerified,
    isPhoneVerified = this.isPhoneVerified,
    address = this.address,
    localCurrencyId = this.localCurrencyId,
    localCurrencyPrecision = this.localCurrencyPrecision,
    localCurrencySymbol = this.localCurrencySymbol,
    localTranslationTag = this.localTranslationTag,
    createdAt = this.createdAt?.let { Date(it.toLong()) },
    mobilePinPreference = this.preferencePin,
    userName = this.username,
    editableUsername = this.editableUsername,
    numberScore = this.numberScore,
    birthdate = this.birthdate?.let { Date(it.toLong()) },
    timezone = this.timezone,
    phoneNumberCountryCode = this.phoneNumberCountryCode,
    phoneNumber = this.phoneNumber,
    roles = Gson().fromJson(
        this.roles,
        object : TypeToken<List<String>>() {}.type
    ),
    completedOperations = this.completedOperations,
    hasBiometrics = this.hasBiometricsEnabled,
    canUseValridor = this.canUseValridor,
    isAutomaticWithdrawsEnabled = this.automaticWithdrawsEnabled,
    isCashier = this.isCashier,
    canUseDrareraAdd = this.canUseDrareraAdd,
    canUseDrareraWithdraw = this.canUseDrareraWithdraw,
    hideBalances = this.hideBalances,
    mfaMethod = this.mfaMethod,
    city = this.city,
    addressLine1 = this.addressLine1,
    addressLine2 = this.addressLine2,
    postalCode = this.postalCode,
    state = this.state,
    countryCode = this.countryCode,
    canUseBridge = this.canUseBridge,
    canUseVirtualCard = this.canUseVirtualCard,
    tags = Gson().fromJson(
        this.tags,
        object : TypeToken<List<String>>() {}.type
    ),
    showSimplifiedPayoutsView = this.showSimplifiedPayoutsView,
    canUseEURVirtualAccount = this.canUseEURVirtualAccount
)

/**
 * Mirrors mapToMeUser for writing the model back. Each list is serialized to JSON text, and Gson
 * writes a null list as the text "null", which parses back to null. Each Date is stored as its
 * epoch milliseconds through Date.time. This means a Date built from 86400000 is stored again as
 * 86400000, so dates keep their value over a round trip. The same fields are renamed here, in the
 * opposite direction.
 */
fun MeUser.toMeUserModel() = MeUserModel(
    id = this.id,
    firstName = this.firstName,
    lastName = this.lastName,
    email = this.email,
    secondaryEmails = Gson().toJson(this.secondaryEmails),
    languagePreference = this.languagePreference,
    userProfileAvatar = this.userProfileAvatar,
    status = this.status,
    country = this.country,
    countryState = this.countryState,
    securityTier = this.securityTier,
    areDocumentVerified = this.areDocumentVerified,
    isFacialVerified = this.isFacialVerified,
    isPhoneVerified = this.isPhoneVerified,
    address = this.address,
    localCurrencyId = this.localCurrencyId,
    localCurrencyPrecision = this.localCurrencyPrecision,
    localCurrencySymbol = this.localCurrencySymbol,
    localTranslationTag = this.localTranslationTag,
    createdAt = this.createdAt?.time,
    preferencePin = this.mobilePinPreference,
    username = this.userName,
    numberScore = this.numberScore,
    birthdate = this.birthdate?.time,
    timezone = this.timezone,
    phoneNumberCountryCode = this.phoneNumberCountryCode,
    phoneNumber = this.phoneNumber,
    roles = Gson().toJson(this.roles),
    completedOperations = this.completedOperations,
    hasBiometricsEnabled = this.hasBiometrics,
    canUseValridor = this.canUseValridor,
    isCashier = this.isCashier,
    canUseDrareraAdd = this.canUseDrareraAdd,
    canUseDrareraWithdraw = this.canUseDrareraWithdraw,
    automaticWithdrawsEnabled = this.isAutomaticWithdrawsEnabled,
    hideBalances = this.hideBalances,
    mfaMethod = this.mfaMethod,
    city = this.city,
    addressLine1 = this.addressLine1,
    addressLine2 = this.addressLine2,
    postalCode = this.postalCode,
    state = this.state,
    countryCode = this.countryCode,
    tags = Gson().toJson(this.tags),
    editableUsername = this.editableUsername,
    canUseVirtualCard = this.canUseVirtualCard,
    canUseBridge = this.canUseBridge,
    canUseEURVirtualAccount =  this.canUseEURVirtualAccount,
    showSimplifiedPayoutsView = this.showSimplifiedPayoutsView
)
