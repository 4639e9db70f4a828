/*
 * Adapts ApolloClientProvider to the CacheClearer interface by forwarding each clearCache call to
 * the provider.
 */
package app.cache

import cleanup.CacheClearer
import network.ApolloClientProvider

class ApolloCacheClearer(private val apolloClientProvider: ApolloClientProvider) : CacheClearer {

    override fun clearCache() {
        apolloClientProvider.clearCache()
    }
}
