/*
 * Retrofit service whose two suspend calls both POST to the same api path, sending every argument
 * as a query parameter rather than in a body.
 */
package app.api

import app.leanplum.LeanplumResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {

    @POST("api")
    suspend fun addUnsubscribeChannels(
        @Query("appId") appId: String,
        @Query("clientKey") clientKey: String,
        @Query("action") action: String,
        @Query("userId") userId: String,
        @Query("unsubscribeChannelsToAdd") unsubscribeChannelsToAdd: String
    ): LeanplumResponse

    /**
     * Mirrors the add call, except that the channel string goes under the remove parameter name.
     */
    @POST("api")
    suspend fun removeUnsubscribeChannels(
        @Query("appId") appId: String,
        @Query("clientKey") clientKey: String,
        @Query("action") action: String,
        @Query("userId") userId: String,
        @Query("unsubscribeChannelsToRemove") unsubscribeChannelsToRemove: String
    ): LeanplumResponse
}
