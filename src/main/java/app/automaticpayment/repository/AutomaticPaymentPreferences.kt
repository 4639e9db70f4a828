/*
 * Holds the preferences DataStore and the string key used to store the automatic payment method.
 */
package app.automaticpayment.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate gives one DataStore per process for this file name; reach it through getDataStore.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "automatic_payment_method_preferences_name"
)

internal object AutomaticPaymentPreferences {
    internal val automaticPaymentMethodKey =
        stringPreferencesKey("automatic_payment_method_key")

    fun Context.getDataStore(): DataStore<Preferences> = dataStore
}
