package com.torrerix.android.domain.usecases.me

import attributes.LogAttributes
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.repository.auth.LogOutRepository
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import errors.RethrownException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.language.data.LanguageDataSource
import app.logging4.LogDispatcher
import preferences.SharedPreferencesContract
import user.GetMeUserUseCase

/**
 * A case based on:
 * [GetMeUserFromServerUseCase] is responsible to get the MeUser from the API,
 * [MeStateUseCase] is responsible to get the MeUser from the local database.
 * If the local database fails, the MeUser is refreshed from the API and read again from the
 * local database; without a stored MeUser the session is logged out and the error is rethrown.
 */
class MeUserSyncUseCase(
    private val getMeUserFromServerUseCase: GetMeUserFromServerUseCase,
    private val getMeUserUserFromDataBaseUseCase: MeStateUseCase,
    private val logOutRepository: LogOutRepository,
    private val languagesRepository: LanguageDataSource,
    private val sharedPreferencesContract: SharedPreferencesContract
) : GetMeUserUseCase {
    override operator fun invoke(shouldUpdateFromServer: Boolean): Flow<MeUser> {
        return getMeUserUserFromDataBaseUseCase()
            .onStart {
                // With the flag set, the server refresh runs before the first local read, so the
                // first emitted user already reflects it.
                if (shouldUpdateFromServer) {
                    getMeUserFromServerUseCase(true)
                }
            }.catch {
                // Any failure of the local read triggers one server refresh before the store is
                // checked again.
                getMeUserFromServerUseCase()
                if (verifyIfMeUserIsValid()) {
                    // Each attempt re-reads the local store from the start, so a refreshed MeUser
                    // reaches the collector even though the first read failed.
                    emitAll(getMeUserUserFromDataBaseUseCase())
                } else {
                    // Logout errors are swallowed so that the original failure, not a logout
                    // error, is what the caller sees.
                    logOutRepository
                        .logOut()
                        .catch {
                            // do nothing
                        }.firstOrNull()
                    throw RethrownException(it)
                }
            }.onEach { user ->
                LogDispatcher.setAttributes(
                    LogAttributes.forUserId(user.id),
                )
                // Every emitted user updates the logging attributes, crash reporting ID, stored
                // user ID and language, so these follow account changes.
                Firebase.crashlytics.setUserId(user.id)
                sharedPreferencesContract.saveString(
                    "user_id",
                    user.id
                )
                languagesRepository.saveCurrentLanguage(user.languagePreference)
            }
    }

    /**
     * A store that throws or is empty both count as invalid, so either case leads to logout.
     */
    private suspend fun verifyIfMeUserIsValid(): Boolean =
        runCatching {
            getMeUserUserFromDataBaseUseCase().firstOrNull() != null
        }.getOrDefault(false)
}
