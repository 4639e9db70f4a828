/*
 * Streams the Apollo response of the IsAppSupported query, which is used to check whether the
 * running build is supported.
 */
package com.torrerix.android.domain.repository.auth;

import app.graphql.operations.IsAppSupportedQuery;
import com.apollographql.apollo3.api.ApolloResponse;
import kotlinx.coroutines.flow.Flow;

public interface BuildSupportRepository {
    Flow<ApolloResponse<IsAppSupportedQuery.Data>> checkIfSupportedBuild();
}
