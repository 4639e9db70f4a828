/*
 * Keeps one token in a DataStore, encrypted with a Cipher supplied by the caller. The ciphertext
 * and the cipher's IV are stored together as one Gson JSON string under a single key. saveToken
 * encrypts and writes that string. getInitializationVector returns the stored IV so the caller can
 * set up a matching cipher, which getToken then uses to decrypt. Every read takes only the first
 * snapshot emitted by the store.
 */
package com.torrerix.android.features.biometrics.data.local

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import biometrics.BiometricsSecretDataSource
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import datastore.getDataStore3
import java.nio.charset.Charset
import javax.crypto.Cipher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BiometricsSecretDataSourceImpl(private val context: Context) : BiometricsSecretDataSource {

    /**
     * Kotlin arrays compare by reference, so equals and hashCode are overridden to compare and
     * hash the array contents.
     */
    private data class EncryptedData(
        @SerializedName("data")
        val data: ByteArray,
        @SerializedName("iv")
        val initializationVector: ByteArray,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as EncryptedData

            if (!data.contentEquals(other.data)) return false
            if (!initializationVector.contentEquals(other.initializationVector)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.contentHashCode()
            result = 31 * result + initializationVector.contentHashCode()
            return result
        }
    }

    companion object {
        private val tokenKey = stringPreferencesKey(name = "biometric_token_key")
    }

    override suspend fun saveToken(cipher: Cipher, token: String) {
        // The IV is read from this same cipher after doFinal, so the stored IV always belongs to
        // this ciphertext. Encoding uses the platform default charset, the same one getToken
        // decodes with.
        val encryptedData: ByteArray = cipher.doFinal(token.toByteArray(Charset.defaultCharset()))

        context.getDataStore3.edit { preferences: MutablePreferences ->
            preferences[tokenKey] = Gson().toJson(EncryptedData(encryptedData, cipher.iv))
        }
    }

    /**
     * A missing key gives null, which is not false, so absent and empty values both return false.
     */
    override suspend fun hasToken(): Boolean {
        return context.getDataStore3.data.map { preferences: Preferences ->
            preferences[tokenKey]?.isEmpty() == false
        }.first()
    }

    override suspend fun clearToken() {
        context.getDataStore3.edit { preferences: MutablePreferences ->
            preferences.remove(tokenKey)
        }
    }

    /**
     * Malformed JSON is caught by runCatching and becomes null, the same result as a missing key.
     */
    override suspend fun getInitializationVector(): ByteArray? {
        return context.getDataStore3.data.map { preferences: Preferences ->
            preferences[tokenKey]?.let { json: String ->
                kotlin.runCatching {
                    Gson().fromJson<EncryptedData>(
                        json,
                        object : TypeToken<EncryptedData>() {}.type,
                    )
                }.getOrNull()
            }?.initializationVector
        }.first()
    }

    /**
     * Only parsing is wrapped in runCatching, so a failure inside cipher.doFinal propagates to the
     * caller instead of returning null.
     */
    override suspend fun getToken(cipher: Cipher): String? {
        return context.getDataStore3.data.map { preferences: Preferences ->
            preferences[tokenKey]?.let { json: String ->
                kotlin.runCatching {
                    Gson().fromJson<EncryptedData>(
                        json,
                        object : TypeToken<EncryptedData>() {}.type,
                    )
                }.getOrNull()
            }
        }.first()?.let { encryptedData: EncryptedData ->
            String(cipher.doFinal(encryptedData.data), Charset.defaultCharset())
        }
    }
}
