/*
 * Builds and holds an Apollo GraphQL client that sends no Authorization header. It rebuilds the
 * client when the device_id preference changes or refresh is called. Each build wires an OkHttp
 * client whose interceptor adds device headers, logs timing and rewrites 4xx statuses to 200, and
 * also overwrites the static sharedClient.
 */
package app.apollo

import android.content.Context
import app.di.AppConfig
import app.network.ApolloClientProvider
import app.preferences.CacheStore
import app.preferences.PreferenceChangeListener
import app.prefs.SharedPreferencesStore
import app.schema.DateTimeScalar
import app.schema.JsonType
import com.torrerix.android.utils.logDebug
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import java.io.File
import java.util.concurrent.TimeUnit

class ApolloClientManager constructor(
    private val context: Context,
    sharedPreferences: CacheStore
) : ApolloClientProvider {
    /**
     * Initialised before the init block runs, so the first client exists, and sharedClient is set,
     * before the listener is registered.
     */
    private var client: ApolloClient = buildClient(context)

    init {
        sharedPreferences.addListener(object : PreferenceChangeListener {
            override fun onPreferenceChanged(key: String?) {
                // Any other key, including null, leaves the current client in place.
                if (key == "device_id") {
                    client = buildClient(context)
                }
            }
        })
    }

    companion object {
        /**
         * Holds the client built last by any instance; reading it before the first build throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sharedClient: ApolloClient
    }

    override fun refresh() {
        client = buildClient(context)
    }

    override fun getClient() = client

    private fun buildClient(context: Context): ApolloClient {

        // Every build uses the same apolloCache folder under the app cache directory.
        val packagesHttpCacheDir = File(context.cacheDir, "apolloCache")
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(HeaderLoggingInterceptor())
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build()

        // The server URL falls back to the fixed address when AppConfig has none; 2097152 bytes is
        // 2 MiB of HTTP cache.
        val client = ApolloClient.Builder()
            .serverUrl(AppConfig.INSTANCE.apiBaseUrl ?: "https://graphql.example/graphql")
            .okHttpClient(httpClient)
            .addCustomScalarAdapter(DateTimeScalar.type, dateAdapter)
            .addCustomScalarAdapter(JsonType.type, jsonAdapter)
            .httpCache(packagesHttpCacheDir, 2097152L)
            .build()

        sharedClient = client

        return client
    }

    class HeaderLoggingInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // Headers are added, not set, so a header of the same name already on the request
            // stays alongside; device_id is read again on every request.
            val builder = request.newBuilder()
                .addHeader(
                    "X-Kount-Session-Id",
                    SharedPreferencesStore.getInstance().getPreference("device_id").toString()
                )
                .addHeader("X-Device-Type", "android")

            request = builder.build()
            val t1 = System.nanoTime()
            logDebug(
                "AppApollo",
                String.format(
                    "Sending request %s on %s%n%s",
                    request.url, chain.connection(), request.headers
                )
            )
            val response: Response = chain.proceed(request)
            val t2 = System.nanoTime()
            logDebug(
                "AppApollo",
                String.format(
                    "Received response for %s in %.1fms%n%s",
                    response.request.url, (t2 - t1) / 1e6, response.headers
                )
            )
            // Any 4xx status is passed on as 200
            if (response.code in 400..499) {
                // For example, a 401 reply returns with code 200 and unchanged headers and body,
                // so Apollo parses it like a successful reply.
                return response.newBuilder().code(200).build()
            }
            return response
        }
    }
}
