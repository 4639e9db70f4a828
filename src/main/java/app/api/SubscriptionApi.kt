package app.api

import app.leanplum.LeanplumResponse
import vo.o_2
import vo.t_2

/**
 * Both calls post to the same "api" path and differ only in the channel field name, so the action
 * string must match the field sent.
 */
interface SubscriptionApi {

    @o_2("api")
    suspend fun addUnsubscribeChannels(
        @t_2("appId") appId: String,
        @t_2("clientKey") clientKey: String,
        @t_2("action") action: String,
        @t_2("userId") userId: String,
        @t_2("unsubscribeChannelsToAdd") unsubscribeChannelsToAdd: String
    ): LeanplumResponse

    @o_2("api")
    suspend fun removeUnsubscribeChannels(
        @t_2("appId") appId: String,
        @t_2("clientKey") clientKey: String,
        @t_2("action") action: String,
        @t_2("userId") userId: String,
        @t_2("unsubscribeChannelsToRemove") unsubscribeChannelsToRemove: String
    ): LeanplumResponse
}
