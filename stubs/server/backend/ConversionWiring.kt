package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange

/**
 * The rate files of the app's CDN (`<cdn>/torrerix-rates.json`, `<cdn>/torrerix-daily-rates-6-months.json`),
 * served beside the GraphQL endpoint under `/cdn/`: today's rate of each currency (units one US dollar buys, from
 * [BackendState.usdRates]), and the daily series, which holds the one day the stand-in knows, today.
 */
internal fun answerCdn(exchange: HttpExchange, state: BackendState, gson: Gson) {
    val rates = state.usdRates.toSortedMap()
    val body: Any? = when (exchange.requestURI.path.substringAfterLast('/')) {
        "torrerix-rates.json" -> rates.mapValues { (id, rate) ->
            mapOf("name" to state.currency(id).name, "rate" to rate.toPlainString(), "methods" to emptyList<Any>())
        }
        "torrerix-daily-rates-6-months.json" -> mapOf("data" to rates.map { (id, rate) ->
            mapOf("name" to id, "symbol" to state.currency(id).symbol, "currentRate" to rate.toPlainString(),
                "data" to listOf(mapOf("date" to state.now().toEpochMilli(), "rate" to rate.toDouble())))
        })
        else -> null
    }
    val bytes = gson.toJson(body).toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
