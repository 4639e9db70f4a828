/*
 * Sets up, removes and validates a mobile PIN through mutations, each of which returns a flow of
 * the raw Apollo response.
 */
package com.torrerix.android.domain.repository.auth;

import app.mutations.RemoveMobilePINMutation;
import app.mutations.SetupMobilePINMutation;
import app.mutations.ValidateMobilePinMutation;

import com.apollographql.apollo3.api.ApolloResponse;

import kotlinx.coroutines.flow.Flow;

public interface MobilePinRepository {
    Flow<ApolloResponse<SetupMobilePINMutation.Data>> setupMobilePin(String pin);

    Flow<ApolloResponse<RemoveMobilePINMutation.Data>> removeMobilePin();

    /**
     * Validation yields the nested ValidateMobilePinData type rather than the mutation's Data.
     */
    Flow<ApolloResponse<ValidateMobilePinMutation.ValidateMobilePinData>> validatePin(String pin);
}
