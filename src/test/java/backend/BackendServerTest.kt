package backend

import com.google.gson.Gson
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Posts the app's own operation documents (read from the generated operation classes' sources,
 * so a document the schema no longer matches fails here) to the backend stand-in over HTTP.
 */
class BackendServerTest {
    private val server = BackendServer()
    private lateinit var url: String

    @Before fun start() { url = server.start() }
    @After fun stop() = server.stop()

    @Test
    fun signUpThenLogInThenMe() {
        val countries = post("app/graphql/operations/EnabledCountriesQuery.kt").data("countries") as List<Map<String, Any?>>
        assertTrue(countries.any { it["id"] == "MX" })
        val signUp = post("app/mutations/SignUpPartialMutation.kt", mapOf("user" to mapOf(
            "email" to "ana@example.com", "firstName" to "Ana", "lastName" to "Ruiz", "accountType" to "individual",
            "country" to "MX", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass")))
        val partialJwt = signUp.path("signUpPartial", "jwt", "jwt") as String
        assertEquals("PARTIAL", post(ME, jwt = partialJwt).path("me", "status"))

        val state = (post("app/graphql/operations/StatesQuery.kt", mapOf("countryId" to "MX")).data("states") as List<Map<String, Any?>>).first()
        val confirm = post("app/mutations/SignUpPartialConfirmMutation.kt", mapOf("user" to mapOf(
            "firstName" to "Ana", "lastName" to "Ruiz", "birthDate" to "1990-04-02T00:00:00.000", "addressLine1" to "Calle 1",
            "city" to "CDMX", "state" to state["id"], "country" to "MX", "postalCode" to "01000", "phoneCountryCode" to "52",
            "phone" to "5512345678")), jwt = partialJwt)
        assertNotNull(confirm.path("signUpPartialConfirm", "jwt", "jwt"))
        post(LOGOUT, jwt = partialJwt)
        assertEquals("Invalid JWT session", post(ME, jwt = partialJwt).errorMessage())

        assertEquals("INVALID_CREDENTIALS", post(LOGIN, mapOf("email" to "ana@example.com", "password" to "wrong-pass")).errorCode())
        val jwt = post(LOGIN, mapOf("email" to "ANA@example.com", "password" to "s3cret-pass")).path("login", "authenticationResponse", "jwt") as String
        val me = post(ME, jwt = jwt)
        assertEquals(listOf("ACTIVE", "ana@example.com", "5512345678", "MXN", "1990-04-02T00:00:00.000Z"), listOf(
            me.path("me", "status"), me.path("me", "email"), me.path("me", "phone"),
            me.path("me", "preferences", "profile", "localCurrency", "id"), me.path("me", "birthDate")))

        val start = java.time.Instant.now()
        server.state.now = { start.plusSeconds(50 * 60) }
        val refreshed = post("app/mutations/RefreshJwtMutation.kt", jwt = jwt).path("refreshJwt", "jwt") as String
        server.state.now = { start.plusSeconds(70 * 60) }
        assertEquals("jwt expired", post(ME, jwt = jwt).errorMessage())
        assertEquals("ana@example.com", post(ME, jwt = refreshed).path("me", "email"))
        assertEquals("jwt must be provided", post(ME, jwt = "null").errorMessage())
    }

    @Test
    fun unsupportedBuildIsAnsweredAsUnsupported() {
        val build = mapOf("build" to "391")
        assertEquals(true, post(IS_APP_SUPPORTED, build).data("isAppSupported"))
        server.state.minimumSupportedBuild = 392
        assertEquals(false, post(IS_APP_SUPPORTED, build).data("isAppSupported"))
    }

    @Test
    fun addSendRequestAndWithdrawMoveBalances() {
        val ana = signUp("ana@example.com")
        val ben = signUp("ben@example.com")
        val spei = server.state.savePaymentMethod(server.state.userByEmail("ana@example.com")!!,
            mapOf("paymentMethodVersion" to "spei-v1", "data" to mapOf("clabe" to "002010077777777771", "bankName" to "Banco")))
        val instances = post("app/graphql/operations/GetPaymentMethodInstancesQuery.kt", mapOf("paymentMethodCategoryId" to "spei"), jwt = ana)
        assertEquals(listOf(spei.puri), (instances.path("paymentMethodCategory", "instances") as List<Map<String, Any?>>).map { it["puri"] })

        val add = post(REQUEST_OPERATION, mapOf("operationType" to "BUY", "amount" to "100", "walletCurrencyId" to "USD",
            "localCurrencyId" to "MXN", "paymentMethodInstancePuri" to spei.puri), jwt = ana)
        assertNotNull(add.path("operation", "id"))
        post("app/mutations/MakeSendMutation.kt", mapOf("email" to "ben@example.com", "amount" to "30", "currency" to "USD", "concept" to "lunch"), jwt = ana)
        val request = post("app/mutations/RequestMutation.kt", mapOf("email" to "ana@example.com", "amount" to "10.5", "currency" to "USD", "concept" to "taxi"), jwt = ben)
        post("app/mutations/AcceptOperationMutation.kt", mapOf("id" to request.path("requestSend", "id")), jwt = ana)
        assertEquals("INSUFFICIENT_FUNDS", post(REQUEST_OPERATION, mapOf("operationType" to "SELL", "amount" to "60", "walletCurrencyId" to "USD",
            "localCurrencyId" to "MXN", "paymentMethodInstancePuri" to spei.puri), jwt = ana).errorCode())
        assertEquals(listOf("59.5", "40.5"), listOf(ana, ben).map { usdBalance(it) })

        val activity = post("app/graphql/operations/GetActivityItemsQuery.kt", mapOf("perPage" to 2), jwt = ana).data("getActivity") as Map<String, Any?>
        val items = (activity["edges"] as List<Map<String, Map<String, Any?>>>).map { it.getValue("node") }
        assertEquals(listOf("SEND_REQUEST" to "10.5", "SEND" to "30"), items.map { it["operationType"] to it["fundsToSend"] })
        assertNotNull(activity["endCursor"])

        post("app/mutations/DeletePaymentMethodInstanceMutation.kt", mapOf("puri" to spei.puri), jwt = ana)
        assertEquals(emptyList<Any>(), post("app/graphql/operations/GetPaymentMethodInstancesQuery.kt", mapOf("paymentMethodCategoryId" to "spei"), jwt = ana)
            .path("paymentMethodCategory", "instances"))
    }

    @Test
    fun mobilePinCountsMissesAndRestoresTriesOnMatch() {
        val ana = signUp("ana@example.com")
        post("app/mutations/SetupMobilePINMutation.kt", mapOf("pin" to "4821"), jwt = ana)
        assertEquals(true, post(ME, jwt = ana).path("me", "preferences", "mobilePin"))
        val validate = "app/mutations/ValidateMobilePinMutation.kt"
        assertEquals(mapOf("result" to false, "remainingTries" to 4.0), post(validate, mapOf("pin" to "0000"), jwt = ana).data("validateMobilePIN"))
        assertEquals(mapOf("result" to false, "remainingTries" to 3.0), post(validate, mapOf("pin" to "1234"), jwt = ana).data("validateMobilePIN"))
        assertEquals(mapOf("result" to true, "remainingTries" to 5.0), post(validate, mapOf("pin" to "4821"), jwt = ana).data("validateMobilePIN"))
    }

    private fun usdBalance(jwt: String): String? {
        val balances = post("app/graphql/operations/LedgerAccountQuery.kt", jwt = jwt).path("ledgerAccount", "balances") as List<Map<String, Any?>>
        return balances.first { (it["currency"] as Map<*, *>)["id"] == "USD" }["amount"] as String?
    }

    /** A confirmed (ACTIVE) account through the app's two sign-up steps; returns its session token. */
    private fun signUp(email: String): String {
        val partial = post("app/mutations/SignUpPartialMutation.kt", mapOf("user" to mapOf("email" to email, "firstName" to "F",
            "lastName" to "L", "accountType" to "individual", "country" to "MX", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass")))
        val confirm = post("app/mutations/SignUpPartialConfirmMutation.kt", mapOf("user" to mapOf("firstName" to "F", "lastName" to "L",
            "birthDate" to "1990-04-02T00:00:00.000", "addressLine1" to "Calle 1", "city" to "CDMX", "state" to "MX-CMX", "country" to "MX",
            "postalCode" to "01000", "phoneCountryCode" to "52", "phone" to "5512345678")), jwt = partial.path("signUpPartial", "jwt", "jwt") as String)
        return confirm.path("signUpPartialConfirm", "jwt", "jwt") as String
    }

    // ---- helpers -------------------------------------------------------------------------

    private class Reply(val body: Map<String, Any?>) {
        fun data(field: String) = (body["data"] as Map<*, *>?)?.get(field)
        fun path(vararg keys: String): Any? = keys.fold(body["data"]) { node, key -> (node as Map<*, *>?)?.get(key) }
        private fun firstError() = (body["errors"] as List<Map<String, Any?>>?)?.first()
        fun errorMessage() = firstError()?.get("message")
        fun errorCode() = (firstError()?.get("extensions") as Map<*, *>?)?.get("code")
    }

    private fun post(source: String, variables: Map<String, Any?> = emptyMap(), jwt: String? = null): Reply {
        val document = operationDocument(source)
        val request = HttpRequest.newBuilder(URI(url))
            .header("Content-Type", "application/json")
            .apply { if (jwt != null) header("Authorization", "Bearer $jwt") }
            .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(mapOf("query" to document, "variables" to variables))))
            .build()
        val reply = Reply(gson.fromJson(http.send(request, HttpResponse.BodyHandlers.ofString()).body(), Map::class.java) as Map<String, Any?>)
        val errors = reply.body["errors"] as List<Map<String, Any?>>?
        assertNull("the schema refuses $source: $errors", errors?.firstOrNull { (it["extensions"] as Map<*, *>?)?.get("classification") == "ValidationError" })
        return reply
    }

    private companion object {
        const val ME = "app/graphql/operations/MeQuery.kt"
        const val LOGIN = "app/mutations/LoginMutation.kt"
        const val LOGOUT = "app/mutations/LogoutMutation.kt"
        const val IS_APP_SUPPORTED = "app/graphql/operations/IsAppSupportedQuery.kt"
        const val REQUEST_OPERATION = "app/mutations/RequestOperationMutation.kt"
        val gson = Gson()
        val http: HttpClient = HttpClient.newHttpClient()

        /** The value of OPERATION_DOCUMENT in the operation class's source (Kotlin literals joined by `+`). */
        fun operationDocument(source: String): String {
            val text = File("src/main/java/$source").readText()
            var i = text.indexOf('"', text.indexOf("val OPERATION_DOCUMENT").also { require(it >= 0) { "no document in $source" } })
            val out = StringBuilder()
            while (true) {
                val quote = if (text.startsWith("\"\"\"", i)) "\"\"\"" else "\""
                var end = i + quote.length
                while (!text.startsWith(quote, end)) end += when {
                    quote.length == 1 && text[end] == '\\' -> 2
                    text.startsWith("\${", end) -> text.indexOf('}', end) - end + 1
                    else -> 1
                }
                out.append(text, i + quote.length, end)
                i = end + quote.length
                val next = Regex("""\A\)?\s*\+\s*\(?\s*""").find(text.substring(i)) ?: break
                i += next.value.length
            }
            val document = out.toString().replace("\${'$'}", "$").replace("\${\"$\"}", "$").replace("\\$", "$").replace("\\\"", "\"")
            return if (text.substring(i).trimStart().startsWith(".trimMargin()")) document.trimMargin() else document
        }
    }
}
