// Stand-in for Apollo Kotlin's HTTP cache (com.apollographql.apollo3:apollo-http-cache 3.8.5,
// `ApolloClient.Builder.httpCache(directory, maxSize)` and `ApolloClient.httpCache`), which the
// registry doesn't serve at any version. It keeps the 2xx responses of queries (not mutations or
// subscriptions) on disk in the given directory, keyed by the request (url and body), answers each
// call as the fetch policy it sets says (cache first when it sets none; a response with GraphQL
// errors is not kept), and drops the oldest entries once the directory grows past maxSize.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.cache.normalized.CacheFirstInterceptor
import com.apollographql.apollo3.cache.normalized.CacheOnlyInterceptor
import com.apollographql.apollo3.cache.normalized.NetworkOnlyInterceptor
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.HttpCacheMissException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import kotlinx.coroutines.flow.Flow
import okio.Buffer
import org.json.JSONObject
import okio.ByteString.Companion.encodeUtf8
import java.io.File

private const val OPERATION_TYPE_HEADER = "X-APOLLO-CACHE-OPERATION-TYPE"
private const val FETCH_POLICY_HEADER = "X-APOLLO-CACHE-FETCH-POLICY"
private const val EXPIRE_TIMEOUT_HEADER = "X-APOLLO-EXPIRE-TIMEOUT"

/** The on-disk cache; one file per stored response. */
class ApolloHttpCache(private val directory: File, private val maxSize: Long) {

    @Synchronized
    fun read(key: String): HttpResponse? {
        val file = File(directory, key)
        if (!file.isFile) return null
        val lines = file.readText().split('\n', limit = 2)
        val status = lines[0].toIntOrNull() ?: return null
        return HttpResponse.Builder(status).body(Buffer().writeUtf8(lines.getOrElse(1) { "" })).build()
    }

    /** How long ago the response under [key] was kept, in milliseconds (none kept: never expires). */
    @Synchronized
    fun age(key: String): Long = File(directory, key).takeIf { it.isFile }?.let { System.currentTimeMillis() - it.lastModified() } ?: 0L

    @Synchronized
    fun write(key: String, statusCode: Int, body: String) {
        directory.mkdirs()
        File(directory, key).writeText("$statusCode\n$body")
        val files = directory.listFiles().orEmpty().sortedBy { it.lastModified() }.toMutableList()
        var size = files.sumOf { it.length() }
        while (size > maxSize && files.isNotEmpty()) {
            val oldest = files.removeAt(0)
            size -= oldest.length()
            oldest.delete()
        }
    }

    @Synchronized
    fun remove(key: String) {
        File(directory, key).delete()
    }

    @Synchronized
    fun clearAll() {
        directory.listFiles()?.forEach { it.delete() }
    }
}

private class CachingHttpInterceptor(val cache: ApolloHttpCache) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val operationType = request.headers.firstOrNull { it.name == OPERATION_TYPE_HEADER }?.value
        val policy = request.headers.firstOrNull { it.name == FETCH_POLICY_HEADER }?.value ?: "CACHE_FIRST"
        val expireTimeout = request.headers.firstOrNull { it.name == EXPIRE_TIMEOUT_HEADER }?.value?.toLongOrNull()
        val networkRequest = request.newBuilder()
            .headers(request.headers.filter { it.name != OPERATION_TYPE_HEADER && it.name != FETCH_POLICY_HEADER && it.name != EXPIRE_TIMEOUT_HEADER })
            .build()
        if (operationType != "query") return chain.proceed(networkRequest)

        val key = cacheKey(networkRequest)
        if (expireTimeout != null && expireTimeout > 0 && cache.age(key) > expireTimeout) cache.remove(key)
        if (policy == "CACHE_FIRST" || policy == "CACHE_ONLY") cache.read(key)?.let { return it }
        if (policy == "CACHE_ONLY") throw HttpCacheMissException("No cached response for this query")
        val response = try {
            chain.proceed(networkRequest)
        } catch (e: ApolloException) {
            if (policy == "NETWORK_FIRST") cache.read(key) ?: throw e else throw e
        }
        if (response.statusCode !in 200..299) return response
        val body = response.body?.readUtf8() ?: ""
        if (!hasErrors(body)) cache.write(key, response.statusCode, body)
        return HttpResponse.Builder(response.statusCode)
            .headers(response.headers)
            .body(Buffer().writeUtf8(body))
            .build()
    }

    /** A response that carries GraphQL errors is passed on but not kept. */
    private fun hasErrors(body: String): Boolean =
        runCatching { (JSONObject(body).optJSONArray("errors")?.length() ?: 0) > 0 }.getOrDefault(true)

    private fun cacheKey(request: HttpRequest): String {
        val body = Buffer()
        request.body?.writeTo(body)
        return (request.method.name + " " + request.url + "\n" + body.readUtf8()).encodeUtf8().sha256().hex()
    }
}

/**
 * Marks each request with its operation type, so that only queries are cached, and with the fetch
 * policy that the call set (`fetchPolicy`, cache first when none; cache and network is network
 * first here, one answer going back).
 */
private object OperationTypeInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> {
        val type = when (request.operation) {
            is Mutation<*> -> "mutation"
            is Subscription<*> -> "subscription"
            else -> "query"
        }
        // fetchPolicy(..) keeps its interceptor in the request's (library-internal) FetchPolicyContext.
        val chosen = request.executionContext.fold<ApolloInterceptor?>(null) { found, element ->
            found ?: element.takeIf { it.javaClass.simpleName == "FetchPolicyContext" }
                ?.let { it.javaClass.getMethod("getInterceptor").invoke(it) as ApolloInterceptor }
        }
        val policy = when (chosen) {
            null -> "CACHE_FIRST"
            NetworkOnlyInterceptor -> "NETWORK_ONLY"
            CacheOnlyInterceptor -> "CACHE_ONLY"
            CacheFirstInterceptor -> "CACHE_FIRST"
            else -> "NETWORK_FIRST"
        }
        return chain.proceed(request.newBuilder().addHttpHeader(OPERATION_TYPE_HEADER, type).addHttpHeader(FETCH_POLICY_HEADER, policy).build())
    }
}

/** Caches query responses in [directory], at most [maxSize] bytes. */
fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder =
    addHttpInterceptor(CachingHttpInterceptor(ApolloHttpCache(directory, maxSize)))
        .addInterceptor(OperationTypeInterceptor)

/** The cache installed by [httpCache] on this client. */
val ApolloClient.httpCache: ApolloHttpCache
    get() = (networkTransport as HttpNetworkTransport).interceptors
        .filterIsInstance<CachingHttpInterceptor>()
        .first().cache

/** The fetch policies a call can set for the HTTP cache ([httpFetchPolicy]). */
enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

/** This call answers as [httpFetchPolicy] says (ahead of the policy that [OperationTypeInterceptor] marks). */
fun <T> com.apollographql.apollo3.api.MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(FETCH_POLICY_HEADER, when (httpFetchPolicy) {
        HttpFetchPolicy.CacheFirst -> "CACHE_FIRST"
        HttpFetchPolicy.CacheOnly -> "CACHE_ONLY"
        HttpFetchPolicy.NetworkFirst -> "NETWORK_FIRST"
        HttpFetchPolicy.NetworkOnly -> "NETWORK_ONLY"
    })

/** A kept response older than [millis] is not used: the call goes to the network again. */
fun <T> com.apollographql.apollo3.api.MutableExecutionOptions<T>.httpExpireTimeout(millis: Long): T =
    addHttpHeader(EXPIRE_TIMEOUT_HEADER, millis.toString())
