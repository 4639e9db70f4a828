/*
 * Keeps a list of transient payment method instances as one JSON string under a single key in a
 * preferences DataStore. loadConfig clears that key, and observeConfig streams the decoded list.
 * updateConfig appends one instance by reading, extending and rewriting the JSON inside one edit.
 * A decoding failure is treated as no list: observers see an empty list, and the next append
 * starts a fresh list that overwrites the unreadable JSON.
 */
package com.torrerix.android.features.paymentmethod.data.datasource.local

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import api.ConfigApi
import app.common.toJson
import app.payment.PaymentMethodInstance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import localstore.getTransientPreferencesDataStore

class LocalTransientPaymentMethodInstanceDataSourceImpl(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher
) : ConfigApi {

    companion object {
        /**
         * All instances share this one key, so every append rewrites the whole list.
         */
        private val instancesKey = stringPreferencesKey("transient_instances_key")
    }

    /**
     * State info about transient (temporary) added payment methods
     */
    private val dataStore = getTransientPreferencesDataStore(context)

    /**
     * Removes all stored transient instances
     */
    override suspend fun loadConfig() {
        // Once the key is removed, observeConfig emits an empty list, because a missing value maps
        // through orEmpty.
        dataStore.edit { preferences: MutablePreferences ->
            preferences -= instancesKey
        }
    }

    override fun observeConfig(): Flow<List<PaymentMethodInstance>> {
        return dataStore.data
            .map { preferences ->
                preferences[instancesKey]
                    ?.let {
                        runCatching {
                            // The anonymous TypeToken subclass keeps the generic List element type
                            // available at runtime for Gson. If the JSON cannot be parsed,
                            // getOrNull gives null, which becomes an empty list.
                            Gson().fromJson<List<PaymentMethodInstance>>(it, object : TypeToken<List<PaymentMethodInstance>>() {
                            }.type)
                        }.getOrNull()
                    }
                    .orEmpty()
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Appends without checking for duplicates. For example, with [A] stored, adding B gives [A,
     * B], and adding A again gives [A, B, A].
     */
    override suspend fun updateConfig(instance: PaymentMethodInstance) {
        withContext(ioDispatcher) {
            dataStore.edit { preferences: MutablePreferences ->
                // This reads the stored list within the same edit, or an empty list if there is none.
                val keys = preferences[instancesKey]
                    ?.let {
                        runCatching {
                            Gson().fromJson<List<PaymentMethodInstance>>(it, object : TypeToken<List<PaymentMethodInstance>>() {
                            }.type)
                        }.getOrNull()
                    }
                    .orEmpty() + instance
                // Writes the extended list back as JSON in the same edit it was read in.
                preferences[instancesKey] = keys.toJson()
            }
        }
    }
}
