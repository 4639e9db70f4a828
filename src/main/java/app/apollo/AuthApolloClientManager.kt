/*
 * Keeps the signed-in Apollo client, rebuilding it when device_id or JWT changes or refresh is
 * called, and publishing each build in the static companion client. Each request gets a bearer
 * token from the stored JWT plus device headers. It is logged with the Authorization header
 * stripped from the logged copy, and any 4xx status is rewritten to 200. handleVerificationEmail
 * removes stored sign-in keys when an error text counts as session expiry.
 */
package app.apollo

import android.content.Context
import app.di.AppConfig
import app.common.isSessionExpiredMessage
import app.network.AuthApolloClientProvider
import app.preferences.CacheStore
import app.preferences.PreferenceChangeListener
import app.preferences.SharedPreferencesContract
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

class AuthApolloClientManager constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferencesContract,
    sharedPreferencesListener: @JvmSuppressWildcards CacheStore
) : AuthApolloClientProvider {
    /**
     * Built during construction, before the listener is registered, which also assigns the
     * companion client.
     */
    private var currentClient: ApolloClient = buildClient(context)

    init {
        sharedPreferencesListener.addListener(object : PreferenceChangeListener {
            override fun onPreferenceChanged(key: String?) {
                if (key == "device_id" || key == "JWT") {
                    currentClient = buildClient(context)
                }
            }
        })
    }

    companion object {
        /**
         * Shared by all instances and overwritten by each build; reading it before the first build
         * throws UninitializedPropertyAccessException.
         */
        lateinit var client: ApolloClient

        /** The signed-in client built last, as the repositories that reach it statically call it. */
        fun client(): ApolloClient = client

        val accessor: SignedInClientAccessor get() = SignedInClientAccessor
    }

    /**
     * Only empties the current client's HTTP cache in apolloCacheAuth.
     */
    override fun cancelAll() {
        currentClient.httpCache.clearAll()
    }

    override fun refresh() {
        currentClient = buildClient(context)
    }

    override fun getClient() = currentClient

    override fun handleVerificationEmail(error: String?): Boolean {
        // A null error is checked as an empty string; when it counts as session expiry, the token
        // and both verification flags are removed and true is returned.
        val verificationErrorMessage = (error ?: "").isSessionExpiredMessage()

        if (verificationErrorMessage)
            sharedPreferences.remove(
                "JWT",
                "verification_email_sent",
                "dialog_verification_mail_shown"
            )

        return verificationErrorMessage
    }

    /**
     * Locks on this manager, so a preference callback and refresh cannot run two builds of the
     * same instance at once.
     */
    @Synchronized
    private fun buildClient(context: Context): ApolloClient {
        val packagesHttpCacheDir = File(context.cacheDir, "apolloCacheAuth")

        val httpClient = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderLoggingInterceptor())
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .build()

        val client = ApolloClient.Builder()
            .serverUrl(AppConfig.INSTANCE.apiBaseUrl ?: "https://graphql.example/graphql")
            .httpCache(packagesHttpCacheDir, 2097152L)
            .okHttpClient(httpClient)
            .addCustomScalarAdapter(DateTimeScalar.type, dateAdapter)
            .addCustomScalarAdapter(JsonType.type, jsonAdapter)
            .build()
        // Companion.client is named explicitly because the local val shadows it.
        Companion.client = client

        return client
    }

    class AuthHeaderLoggingInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // The token is read on every request, so a changed JWT is sent even before the client
            // is rebuilt.
            val builder = request.newBuilder()
                .addHeader(
                    "Authorization",
                    "Bearer ${SharedPreferencesStore.getInstance().getPreference("JWT")}"
                )
                .addHeader(
                    "X-Kount-Session-Id",
                    SharedPreferencesStore.getInstance().getPreference("device_id").toString()
                )
                .addHeader("X-Device-Type", "android")

            request = builder.build()
            val t1 = System.nanoTime()
            // The logged copy drops Authorization; the request sent at proceed still carries the
            // bearer token.
            logDebug(
                "AppAuthApollo",
                String.format(
                    "Sending request %s on %s%n%s",
                    request.url,
                    chain.connection(),
                    request.headers.newBuilder().removeAll("Authorization").build()
                )
            )
            val response: Response = chain.proceed(request)
            val t2 = System.nanoTime()
            logDebug(
                "AppAuthApollo",
                String.format(
                    "Received response for %s in %.1fms%n%s",
                    response.request.url, (t2 - t1) / 1e6, response.headers
                )
            )
            // Any 4xx status is passed on as 200
            if (response.code in 400..499) {
                // For example, a 401 reply returns with code 200 and unchanged headers and body,
                // so Apollo parses it like any other reply.
                return response.newBuilder().code(200).build()
            }
            return response
        }
    }
}
