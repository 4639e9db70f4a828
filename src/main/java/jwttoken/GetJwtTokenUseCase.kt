package jwttoken

import app.preferences.CacheStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import preferences.PreferenceChangeListener
import preferences.SharedPreferencesContract

/**
 * The stored session token (the "JWT" preference that log-in and refresh write and the signed-in
 * client sends): emits it now and again on each change; null once it is removed (log-out, or an
 * expired session the client drops).
 */
class GetJwtTokenUseCase(
    private val preferences: SharedPreferencesContract,
    private val changes: CacheStore,
) {
    operator fun invoke(): Flow<String?> = callbackFlow {
        val listener = PreferenceChangeListener { key ->
            if (key == JWT_KEY) trySend(preferences.getString(JWT_KEY))
        }
        changes.addListener(listener)
        send(preferences.getString(JWT_KEY))
        awaitClose { changes.removeListener(listener) }
    }.distinctUntilChanged()

    private companion object {
        const val JWT_KEY = "JWT"
    }
}
