package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/**
 * Leanplum's REST API for the push opt-in, served beside the GraphQL endpoint under `/leanplum/`
 * (`POST <leanplum>/api?action=setUserAttributes&userId=..`): `unsubscribeChannelsToAdd` adds a channel to the user's
 * unsubscribe channels ([User.unsubscribeChannels]), `unsubscribeChannelsToRemove` takes it off. Leanplum's answer: a
 * `response` list of one item, `success`, or an `error` with its `message` (another action, an unknown user).
 */
internal fun answerLeanplum(exchange: HttpExchange, state: BackendState, gson: Gson) {
    val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate { pair ->
        pair.split("=", limit = 2).map { URLDecoder.decode(it, Charsets.UTF_8) }.let { (k, v) -> k to v }
    }
    val item = synchronized(state) {
        val user = query["userId"]?.let { state.users[it] }
        when {
            exchange.requestMethod != "POST" || query["action"] != "setUserAttributes" -> mapOf("success" to false, "error" to mapOf("message" to "Unknown action"))
            user == null -> mapOf("success" to false, "error" to mapOf("message" to "User not found"))
            else -> {
                query["unsubscribeChannelsToAdd"]?.let { user.unsubscribeChannels += it }
                query["unsubscribeChannelsToRemove"]?.let { user.unsubscribeChannels -= it }
                mapOf("success" to true)
            }
        }
    }
    val bytes = gson.toJson(mapOf("response" to listOf(item))).toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(200, bytes.size.toLong())
    exchange.responseBody.write(bytes)
}
