/*
 * Declares one lookup, keyed by a single string, that returns a Flow of Apollo responses carrying
 * IsAppSupportedQuery.Data.
 */
package app.auth;

import app.graphql.operations.IsAppSupportedQuery;
import com.apollographql.apollo3.api.ApolloResponse;
import kotlinx.coroutines.flow.Flow;

public interface PhoneDataSource {
   Flow<ApolloResponse<IsAppSupportedQuery.Data>> getPhoneDataSource(String text);
}
