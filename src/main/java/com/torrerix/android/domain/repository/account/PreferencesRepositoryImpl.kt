/*
 * Sends a preferences update through the data source and turns the GraphQL response into domain
 * AccountPreferences. The response flow is wrapped in PreferencesFlow, whose collector checks each
 * response for errors before mapping it. A failed response therefore surfaces as a
 * HandledException thrown from updatePreferences.
 */
package com.torrerix.android.domain.repository.account

import data.repository.me.PreferencesDataSource
import app.error.HandledException
import errorinfo.errorsToInfo
import graphql.GraphResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.mutations.UpdatePreferencesMutation
import app.preferences.AccountPreferences
import app.userdata.toUpdatePreferences

class PreferencesRepositoryImpl(
    private val dataSource: PreferencesDataSource
) : PreferencesRepository {

    override suspend fun updatePreferences(preferences: AccountPreferences): AccountPreferences {

        // first() returns the first mapped value and cancels the upstream. An error response
        // throws before anything is emitted, and a flow that ends without emitting makes first()
        // throw NoSuchElementException.
        return dataSource
            .updatePreferences(preferences)
            .preferencesFlow()
            .first()
    }

    private class PreferencesFlow(private val upstream: Flow<GraphResponse<UpdatePreferencesMutation.Data>>) :
        Flow<AccountPreferences> {
        /**
         * Starts nothing until collected, and each collect call runs the upstream again with a
         * fresh PreferencesCollector around the given collector.
         */
        override suspend fun collect(collector: FlowCollector<AccountPreferences>) =
            upstream.collect(
                PreferencesCollector(collector)
            )
    }

    // Fails on any error in the response, otherwise maps its data to the domain preferences.
    private class PreferencesCollector(private val downstream: FlowCollector<AccountPreferences>) :
        FlowCollector<GraphResponse<UpdatePreferencesMutation.Data>> {

        override suspend fun emit(value: GraphResponse<UpdatePreferencesMutation.Data>) {
            if (value.hasErrors()) {
                throw HandledException(value.errors.errorsToInfo())
            }
            downstream.emit(value.data.toUpdatePreferences())
        }
    }

    private fun Flow<GraphResponse<UpdatePreferencesMutation.Data>>.preferencesFlow() =
        PreferencesFlow(this)
}
