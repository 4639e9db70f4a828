/*
 * Stores balances as a single Gson-encoded JSON string in the preferences DataStore. saveBalances
 * writes that string, and getBalances returns it as a flow decoded by BalancesFlow.
 */
package com.torrerix.android.common.data.local.account

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import datasource.BalancesLocalDataSource
import kotlinx.coroutines.flow.Flow
import app.model.Balance
import storage.dataStore

class BalancesLocalDataSourceImpl(
    private val context: Context,
) : BalancesLocalDataSource {

    override fun getBalances(): Flow<List<Balance>?> = BalancesFlow(context.dataStore.data)

    override suspend fun saveBalances(balances: List<Balance>?) {
        context.dataStore.edit { preferences ->
            if (balances == null) {
                // Null clears the entry, so readers then receive null rather than an empty list.
                preferences.remove(balancesKey)
            } else {
                preferences[balancesKey] = Gson().toJson(balances)
            }
        }
    }

    companion object {

        /**
         * BalancesFlowCollector reads this same key, so both sides stay in step.
         */
        val balancesKey = stringPreferencesKey(name = "balances_key")
    }
}
