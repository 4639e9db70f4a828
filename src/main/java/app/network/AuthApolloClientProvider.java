package app.network;

/**
 * The provider of the signed-in client (app.apollo.AuthApolloClientManager): it sends the session
 * token and handles the messages of an expired session.
 */
public interface AuthApolloClientProvider extends network.ApolloClientProvider {
}
