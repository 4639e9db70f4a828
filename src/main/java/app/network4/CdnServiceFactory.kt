/*
 * Builds a Retrofit client for RatesApi. Its OkHttp client keeps a 2 MiB disk cache, and Gson
 * converts the bodies. Each call builds a new cache, client and Retrofit instance.
 */
package app.network4

import android.content.Context
import app.api.RatesApi
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.di.AppConfig
import retrofit2.converter.gson.GsonConverterFactory

object CdnServiceFactory {

    fun createCdnService(appContext: Context): RatesApi {


        val cacheSize = (2 * 1024 * 1024).toLong() // 2 MiB
        // The cache lives in the app's cache directory, and OkHttp stores responses there
        // according to their HTTP caching headers.
        val cache = Cache(appContext.cacheDir, cacheSize)
        val httpClient = OkHttpClient().newBuilder()
            .cache(cache)
            .build()
        // A configured CDN base URL takes priority. A fixed default is used only when AppConfig
        // returns null.
        val retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.INSTANCE.cdnBaseUrl ?: "https://cdn.wallet.example/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        return retrofit.create(RatesApi::class.java)
    }

}
