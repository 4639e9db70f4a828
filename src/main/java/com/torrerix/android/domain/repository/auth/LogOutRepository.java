/*
 * Runs the logout mutation and streams its raw Apollo response to the collector.
 */
package com.torrerix.android.domain.repository.auth;

import app.mutations.LogoutMutation;
import com.apollographql.apollo3.api.ApolloResponse;
import kotlinx.coroutines.flow.Flow;

public interface LogOutRepository {

    Flow<ApolloResponse<LogoutMutation.Data>> logOut();
}
