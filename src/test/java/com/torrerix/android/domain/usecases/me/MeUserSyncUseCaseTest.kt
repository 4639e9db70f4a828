package com.torrerix.android.domain.usecases.me

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.language.data.LanguageDataSource
import app.mutations.LogoutMutation
import app.prefs.SharedPreferencesStore
import com.apollographql.apollo3.api.ApolloResponse
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.repository.auth.LogOutRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The signed-in user comes from the local store; when the store has none, one server refresh
 * fills it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeUserSyncUseCaseTest {

    private val preferences = SharedPreferencesStore(ApplicationProvider.getApplicationContext())
    private val storedUser = MutableStateFlow<MeUser?>(null)
    private val serverUsers = mutableListOf<MeUser>()
    private var serverFetches = 0
    private var logOuts = 0
    private val savedLanguages = mutableListOf<String>()

    private val localStore = object : MeStateUseCase {
        override fun invoke(): Flow<MeUser> = storedUser.map { it ?: throw IllegalStateException("no stored user") }
        override fun getMeOrNull(): Flow<MeUser> = storedUser.map { it!! }
    }

    private val server = object : GetMeUserFromServerUseCase {
        override suspend fun invoke(forceInstantFetch: Boolean): MeUser? {
            serverFetches++
            return serverUsers.removeFirstOrNull()?.also { storedUser.value = it }
        }
    }

    private val logOutRepository = object : LogOutRepository {
        override fun logOut(): Flow<ApolloResponse<LogoutMutation.Data>> = flow {
            logOuts++
        }
    }

    private val languages = object : LanguageDataSource {
        override suspend fun saveCurrentLanguage(languageCode: String) {
            savedLanguages += languageCode
        }

        override fun getCurrentLanguage(): Flow<String> = flow { savedLanguages.lastOrNull()?.let { emit(it) } }
    }

    private val useCase = MeUserSyncUseCase(server, localStore, logOutRepository, languages, preferences)

    @Test
    fun aUserMissingLocallyIsFetchedOnceStoredAndRemembered() = runBlocking {
        serverUsers += user(id = "u-7", language = "es")

        val user = useCase().first()

        assertEquals("u-7", user.id)
        assertEquals(1, serverFetches)
        assertEquals(0, logOuts)
        assertEquals("u-7", preferences.getString("user_id"))
        assertEquals(listOf("es"), savedLanguages)
    }

    private fun user(id: String, language: String) = MeUser(
        id = id, firstName = "Ana", lastName = "Diaz", email = "ana@example.com", secondaryEmails = emptyList(),
        languagePreference = language, userProfileAvatar = null, status = "ACTIVE", country = "AR", countryState = null,
        securityTier = 1, areDocumentVerified = false, isFacialVerified = false, isPhoneVerified = false, address = "",
        localCurrencyId = "ARS", localCurrencyPrecision = 2, localCurrencySymbol = "$", localTranslationTag = null,
        createdAt = null, mobilePinPreference = null, userName = "ana", editableUsername = false, numberScore = 0.0,
        birthdate = null, timezone = "America/Buenos_Aires", phoneNumberCountryCode = null, phoneNumber = null,
        roles = null, completedOperations = 0, hasBiometrics = false, canUseValridor = false,
        isAutomaticWithdrawsEnabled = false, isCashier = false, canUseDrareraAdd = false, canUseDrareraWithdraw = false,
        hideBalances = false, mfaMethod = null, city = null, addressLine1 = null, addressLine2 = null, postalCode = null,
        state = null, countryCode = "AR", canUseBridge = false, canUseVirtualCard = false, tags = emptyList(),
        showSimplifiedPayoutsView = false, canUseEURVirtualAccount = false,
    )
}
