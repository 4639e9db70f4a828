/*
 * Stores one automatic withdraw payment method as JSON under a single DataStore preferences key,
 * and reads it back as a flow. Saving replaces the stored value, and each later change to the
 * DataStore sends the newly decoded value to collectors.
 */
package com.torrerix.android.features.addwithdraw.data.remote.ellalia

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import datasource.CardScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import storage.dataStore
import storage.writeDataStoreValue

class LocalAutomaticWithdrawPaymentMethodDataSourceImpl(private val context: Context) : CardScreenState {
    override fun getAutomaticPaymentMethod(): Flow<AutomaticWithdrawPaymentMethodInstance?> {
        // Emits null while the key has never been written; otherwise decodes the stored JSON again
        // on every emission.
        return context.dataStore.data.map { preferences ->
            preferences[writeDataStoreValue]?.let { json ->
                // A stored value that fails to parse is treated as absent
                try {
                    val type = object : TypeToken<AutomaticWithdrawPaymentMethodInstance>() {}.type
                    Gson().fromJson<AutomaticWithdrawPaymentMethodInstance>(json, type)
                } catch (e: Throwable) {
                    null
                }
            }
        }
    }

    override suspend fun saveAutomaticPaymentMethod(instance: AutomaticWithdrawPaymentMethodInstance) {
        // edit applies the write as one atomic transaction, replacing any method saved before.
        context.dataStore.edit { preferences ->
            preferences[writeDataStoreValue] = Gson().toJson(instance)
        }
    }
}
