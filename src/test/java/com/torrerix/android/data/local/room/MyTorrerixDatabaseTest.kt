package com.torrerix.android.data.local.room

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di4.DatabaseModule
import app.user.model.MeUserModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyTorrerixDatabaseTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun signedInUserIsStoredReplacedAndClearedThroughTheAppDatabase() = runBlocking {
        val database = DatabaseModule.provideDatabase(context)
        val dao = DatabaseModule.provideSecondDao(database)

        dao.upsertUser(user(username = "ana", hideBalances = false))
        dao.upsertUser(user(username = "ana.b", hideBalances = true))
        val stored = dao.getUserFlow().first()
        assertEquals(user(username = "ana.b", hideBalances = true), stored)

        dao.deleteUser()
        assertNull(dao.getUserFlow().first())
        database.close()
    }

    private fun user(username: String, hideBalances: Boolean) = MeUserModel(
        id = "user-1", firstName = "Ana", lastName = null, email = "ana@example.com",
        secondaryEmails = "[]", languagePreference = "es", userProfileAvatar = null,
        status = "ACTIVE", country = "AR", countryState = null, securityTier = 2,
        areDocumentVerified = true, isFacialVerified = false, isPhoneVerified = true,
        address = "{}", localCurrencyId = "ARS", localCurrencyPrecision = 4,
        localCurrencySymbol = "$", localTranslationTag = "CURRENCIES:ARS", createdAt = 1700000000000L,
        preferencePin = null, username = username, numberScore = 0.5, birthdate = null,
        timezone = "America/Buenos_Aires", phoneNumberCountryCode = "54", phoneNumber = "111",
        roles = "[]", completedOperations = 3, hasBiometricsEnabled = false, canUseValridor = false,
        isCashier = false, canUseDrareraAdd = true, canUseDrareraWithdraw = false,
        automaticWithdrawsEnabled = false, hideBalances = hideBalances, mfaMethod = "TOTP",
        city = null, addressLine1 = null, addressLine2 = null, postalCode = null, state = null,
        countryCode = "AR", canUseBridge = false, tags = null, editableUsername = true,
        canUseVirtualCard = false, canUseEURVirtualAccount = false, showSimplifiedPayoutsView = false,
    )
}
