package network;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.cache.http.HttpCacheKt;

/**
 * Hands out the app's current Apollo client (app.apollo.ApolloClientManager for the signed-out
 * calls, AuthApolloClientManager for the signed-in ones); each rebuilds its client when the
 * device id or the session token changes. The other names are the ones callers ask it by.
 */
public interface ApolloClientProvider extends ApolloErrorPolicy {

    ApolloClient getClient();

    /** Builds a new client (new settings, new token). */
    void refresh();

    /** Empties the HTTP cache of the current client. */
    default void cancelAll() {
        HttpCacheKt.getHttpCache(getClient()).clearAll();
    }

    /** The signed-out client has no session whose expiry it could handle. */
    @Override
    default boolean handleVerificationEmail(String error) {
        return false;
    }

    default ApolloClient client() { return getClient(); }
    default ApolloClient apolloClient() { return getClient(); }
    default ApolloClient getApolloClient() { return getClient(); }
    default ApolloClient get() { return getClient(); }
    default ApolloClient provide() { return getClient(); }
    default void clearCache() { cancelAll(); }
    default void clear() { cancelAll(); }
}
