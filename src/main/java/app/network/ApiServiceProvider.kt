/*
 * Creates the FileDownloaderApi Retrofit service against a fixed base URL.
 */
package app.network

import app.download.FileDownloaderApi
import retrofit2.Retrofit

object ApiServiceProvider {
    /**
     * Each call builds a new Retrofit instance and service.
     */
    fun createApiService(): FileDownloaderApi {
        return Retrofit.Builder().baseUrl("https://app.service.example/").build().create(FileDownloaderApi::class.java)
    }
}
