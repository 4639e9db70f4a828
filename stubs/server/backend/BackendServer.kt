package backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import graphql.ExecutionInput
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Stands in for the app's GraphQL backend: GraphQL over HTTP on 127.0.0.1 (a free port), answering
 * from [state]. Takes what Apollo Kotlin sends: a POST `{query, operationName, variables}`, or an
 * automatic persisted query (`extensions.persistedQuery.sha256Hash`, by POST or GET) once its
 * document has been sent with it, or a multipart upload (`operations`, `map` and the file parts). The
 * caller is the `Authorization: Bearer <jwt>` header. Uploaded files, and the categories' placeholder logo, are served at `/files/<id>`.
 */
class BackendServer(val state: BackendState = BackendState()) {
    private val graphQL = buildGraphQL(state)
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create()
    private val persisted = ConcurrentHashMap<String, String>()
    private var server: HttpServer? = null

    /** The name of each operation answered, in order (what the app has asked so far). */
    val received: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Starts listening and returns the endpoint, `http://127.0.0.1:<port>/graphql`. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/graphql") { exchange -> exchange.use { answer(it) } }
        http.createContext("/cdn/") { exchange -> exchange.use { answerCdn(it, state, gson) } }
        http.createContext("/identity/") { exchange -> exchange.use { answerIdentity(it, state) } }
        http.createContext("/leanplum/") { exchange -> exchange.use { answerLeanplum(it, state, gson) } }
        http.createContext("/files/") { exchange -> exchange.use { answerFile(it) } }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/graphql"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun answer(exchange: HttpExchange) {
        val request: Map<String, Any?> = when (exchange.requestMethod) {
            "POST" -> exchange.requestHeaders.getFirst("Content-Type").orEmpty().let { type ->
                if (type.startsWith("multipart/form-data")) upload(exchange, type.substringAfter("boundary=").trim('"'))
                else gson.fromJson(exchange.requestBody.reader(), Map::class.java) as Map<String, Any?>
            }
            "GET" -> (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }.associate { pair ->
                val (k, v) = pair.split("=", limit = 2).map { URLDecoder.decode(it, Charsets.UTF_8) }
                k to if (k == "variables" || k == "extensions") gson.fromJson(v, Map::class.java) else v
            }
            else -> return reply(exchange, 405, mapOf("errors" to listOf(mapOf("message" to "POST or GET"))))
        }
        // A query is cached under its hash only when the hash is the SHA-256 of the query text. A
        // request that carries only an unknown hash gets the PERSISTED_QUERY_NOT_FOUND error.
        val hash = ((request["extensions"] as Map<String, Any?>?)?.get("persistedQuery") as Map<String, Any?>?)?.get("sha256Hash") as String?
        val query = (request["query"] as String?)?.also { q -> if (hash != null && sha256(q) == hash) persisted[hash] = q }
            ?: hash?.let { persisted[it] }
            ?: return reply(exchange, 200, mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotFound",
                "extensions" to mapOf("code" to "PERSISTED_QUERY_NOT_FOUND")))))
        val jwt = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
        val input = ExecutionInput.newExecutionInput(query)
            .operationName(request["operationName"] as String?)
            .variables((request["variables"] as Map<String, Any?>?) ?: emptyMap())
            .graphQLContext {
                if (jwt != null) it.of("jwt", jwt)
                exchange.requestHeaders.getFirst("X-Kount-Session-Id")?.let { device -> it.of("device", device) }
                exchange.requestHeaders.getFirst("X-Device-Type")?.let { type -> it.of("deviceType", type) }
                it.of("ip", exchange.remoteAddress.address.hostAddress)
                it.of("origin", "http://${exchange.requestHeaders.getFirst("Host")}")
            }
            .build()
        val result = synchronized(state) { graphQL.execute(input) }
        received += (request["operationName"] as String?) ?: Regex("""^\s*(?:query|mutation)\s+(\w+)""").find(query)?.groupValues?.get(1) ?: "anonymous"
        reply(exchange, 200, result.toSpecification())
    }

    /**
     * A multipart request: its `operations` part is the request, and each file part goes to the
     * variables its `map` part names (`variables.file`, `variables.files.0`) as an [UploadedFile].
     */
    @Suppress("UNCHECKED_CAST")
    private fun upload(exchange: HttpExchange, boundary: String): Map<String, Any?> {
        val body = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
        val parts = body.split("--$boundary").drop(1).filterNot { it.startsWith("--") }.associate { part ->
            val (head, content) = part.removePrefix("\r\n").split("\r\n\r\n", limit = 2)
            fun param(name: String) = Regex("""(?<![a-z])$name="([^"]*)"""").find(head)?.groupValues?.get(1)
            param("name")!! to UploadedFile(Regex("""(?i)content-type:\s*(\S+)""").find(head)?.groupValues?.get(1),
                content.removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
        fun text(name: String) = String(parts.getValue(name).bytes, Charsets.UTF_8)
        val request = gson.fromJson(text("operations"), Map::class.java) as Map<String, Any?>
        (gson.fromJson(text("map"), Map::class.java) as Map<String, List<String>>).forEach { (key, paths) ->
            paths.forEach { path ->
                val steps = path.split(".")
                when (val target = steps.dropLast(1).fold<String, Any?>(request) { at, step -> if (at is List<*>) at[step.toInt()] else (at as Map<*, *>)[step] }) {
                    is MutableList<*> -> (target as MutableList<Any?>)[steps.last().toInt()] = parts.getValue(key)
                    else -> (target as MutableMap<String, Any?>)[steps.last()] = parts.getValue(key)
                }
            }
        }
        return request
    }

    /** A file a user uploaded, by its id. */
    private fun answerFile(exchange: HttpExchange) {
        val id = exchange.requestURI.path.substringAfterLast('/')
        val (type, bytes) = state.files[id]?.let { (it.contentType ?: "application/octet-stream") to it.bytes }
            ?: if (id == CATEGORY_LOGO) "image/png" to javaClass.getResourceAsStream(CATEGORY_LOGO)!!.readBytes()
            else return exchange.sendResponseHeaders(404, -1)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun reply(exchange: HttpExchange, status: Int, body: Map<String, Any?>) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** A part of a multipart request: its content type and bytes. */
class UploadedFile(val contentType: String?, val bytes: ByteArray)
