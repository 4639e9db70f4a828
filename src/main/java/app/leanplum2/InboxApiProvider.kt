package app.leanplum2

import app.api.SubscriptionApi
import app.di.AppConfig
import com.leanplum.Leanplum
import com.leanplum.LeanplumInbox
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object InboxApiProvider {
    fun getInbox(): LeanplumInbox {
        return Leanplum.getInbox()
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance; both read and connect time out
     * after 30 seconds. The host is AppConfig's leanplumBaseUrl, else Leanplum's own.
     */
    fun createInboxApi(): SubscriptionApi {
        val client = OkHttpClient.Builder()
    .readTimeout(30, TimeUnit.SECONDS)
    .connectTimeout(30, TimeUnit.SECONDS)
    .build()

    return Retrofit.Builder()
    .baseUrl(AppConfig.INSTANCE.leanplumBaseUrl ?: "https://www.leanplum.com/")
    .addConverterFactory(GsonConverterFactory.create())
    .client(client)
    .build()
    .create(SubscriptionApi::class.java)
    }
}
