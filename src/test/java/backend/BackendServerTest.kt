package backend

import app.graphql.operations.CheckSendOperationCaptchaRequirementQuery
import app.graphql.operations.DebitCardAvailabilityQuery
import app.graphql.operations.EnabledCountriesQuery
import app.graphql.operations.GetActivityItemsQuery
import app.graphql.operations.GetBridgeRetailUserQuery
import app.graphql.operations.GetVerificationCodeQuery
import app.graphql.operations.InvitationsQuery
import app.graphql.operations.IsAppSupportedQuery
import app.graphql.operations.LedgerAccountQuery
import app.graphql.operations.MeQuery
import app.graphql.operations.StatesQuery
import app.graphql.operations.TotalInviteesRewardQuery
import app.mutations.AcceptOperationMutation
import app.mutations.AddUserTagMutation
import app.mutations.CreateBridgeKycLinkMutation
import app.mutations.CreateVirtualAccountMutation
import app.mutations.CreateVirtualCardMutation
import app.mutations.DeleteMfaSecretMutation
import app.mutations.DeletePaymentMethodInstanceMutation
import app.mutations.DeleteVirtualCardMutation
import app.mutations.FacebookLoginMutation
import app.mutations.GoogleLoginMutation
import app.mutations.KountDeviceVerificationMutation
import app.mutations.LoginMutation
import app.mutations.LogoutMutation
import app.mutations.RefreshJwtMutation
import app.mutations.RemoveUserTagMutation
import app.mutations.RequestMutation
import app.mutations.RequestOperationMutation
import app.mutations.RequestVerificationEmailMutation
import app.mutations.SendPhoneVerificationCodeMutation
import app.mutations.SetupMobilePINMutation
import app.mutations.SignUpPartialConfirmMutation
import app.mutations.SignUpPartialMutation
import app.mutations.ValidateMobilePinMutation
import app.mutations.VerifyEmailConfirmMutation
import app.mutations.VerifyEmailConfirmOauth2Mutation
import app.mutations.VerifyMfaSecretMutation
import app.mutations.VerifyPhoneMutation
import com.google.gson.Gson
import graphql.ExecutionInput
import graphql.ParseAndValidate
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
 * Posts the app's own operation documents (OPERATION_DOCUMENT of the operation classes compiled
 * into the app, or of the class's source where it is not in the build yet) to the backend
 * stand-in over HTTP; a document the schema refuses fails here.
 */
class BackendServerTest {
    private val server = BackendServer()
    private lateinit var url: String

    @Before fun start() { url = server.start() }
    @After fun stop() = server.stop()

    @Test
    fun signUpThenLogInThenMe() {
        val countries = post(EnabledCountriesQuery.OPERATION_DOCUMENT).data("countries") as List<Map<String, Any?>>
        assertTrue(countries.any { it["id"] == "MX" })
        val signUp = post(SignUpPartialMutation.OPERATION_DOCUMENT, mapOf("user" to mapOf(
            "email" to "ana@example.com", "firstName" to "Ana", "lastName" to "Ruiz", "accountType" to "individual",
            "country" to "MX", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass")))
        val partialJwt = signUp.path("signUpPartial", "jwt", "jwt") as String
        assertEquals("PARTIAL", post(ME, jwt = partialJwt).path("me", "status"))

        val state = (post(StatesQuery.OPERATION_DOCUMENT, mapOf("countryId" to "MX")).data("states") as List<Map<String, Any?>>).first()
        val confirm = post(SignUpPartialConfirmMutation.OPERATION_DOCUMENT, mapOf("user" to mapOf(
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
        val refreshed = post(RefreshJwtMutation.OPERATION_DOCUMENT, jwt = jwt).path("refreshJwt", "jwt") as String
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
        val instances = post(source("app/graphql/operations/GetPaymentMethodInstancesQuery.kt"), mapOf("paymentMethodCategoryId" to "spei"), jwt = ana)
        assertEquals(listOf(spei.puri), (instances.path("paymentMethodCategory", "instances") as List<Map<String, Any?>>).map { it["puri"] })

        val add = post(REQUEST_OPERATION, mapOf("operationType" to "BUY", "amount" to "100", "walletCurrencyId" to "USD",
            "localCurrencyId" to "MXN", "paymentMethodInstancePuri" to spei.puri), jwt = ana)
        assertNotNull(add.path("operation", "id"))
        post(source("app/mutations/MakeSendMutation.kt"), mapOf("email" to "ben@example.com", "amount" to "30", "currency" to "USD", "concept" to "lunch"), jwt = ana)
        val request = post(RequestMutation.OPERATION_DOCUMENT, mapOf("email" to "ana@example.com", "amount" to "10.5", "currency" to "USD", "concept" to "taxi"), jwt = ben)
        post(AcceptOperationMutation.OPERATION_DOCUMENT, mapOf("id" to request.path("requestSend", "id")), jwt = ana)
        assertEquals("INSUFFICIENT_FUNDS", post(REQUEST_OPERATION, mapOf("operationType" to "SELL", "amount" to "60", "walletCurrencyId" to "USD",
            "localCurrencyId" to "MXN", "paymentMethodInstancePuri" to spei.puri), jwt = ana).errorCode())
        assertEquals(listOf("59.5", "40.5"), listOf(ana, ben).map { usdBalance(it) })

        val activity = post(GetActivityItemsQuery.OPERATION_DOCUMENT, mapOf("perPage" to 2), jwt = ana).data("getActivity") as Map<String, Any?>
        val items = (activity["edges"] as List<Map<String, Map<String, Any?>>>).map { it.getValue("node") }
        assertEquals(listOf("SEND_REQUEST" to "10.5", "SEND" to "30"), items.map { it["operationType"] to it["fundsToSend"] })
        assertNotNull(activity["endCursor"])

        post(DeletePaymentMethodInstanceMutation.OPERATION_DOCUMENT, mapOf("puri" to spei.puri), jwt = ana)
        assertEquals(emptyList<Any>(), post(source("app/graphql/operations/GetPaymentMethodInstancesQuery.kt"), mapOf("paymentMethodCategoryId" to "spei"), jwt = ana)
            .path("paymentMethodCategory", "instances"))
    }

    @Test
    fun mobilePinCountsMissesAndRestoresTriesOnMatch() {
        val ana = signUp("ana@example.com")
        post(SetupMobilePINMutation.OPERATION_DOCUMENT, mapOf("pin" to "4821"), jwt = ana)
        assertEquals(true, post(ME, jwt = ana).path("me", "preferences", "mobilePin"))
        val validate = ValidateMobilePinMutation.OPERATION_DOCUMENT
        assertEquals(mapOf("result" to false, "remainingTries" to 4.0), post(validate, mapOf("pin" to "0000"), jwt = ana).data("validateMobilePIN"))
        assertEquals(mapOf("result" to false, "remainingTries" to 3.0), post(validate, mapOf("pin" to "1234"), jwt = ana).data("validateMobilePIN"))
        assertEquals(mapOf("result" to true, "remainingTries" to 5.0), post(validate, mapOf("pin" to "4821"), jwt = ana).data("validateMobilePIN"))
    }

    @Test
    fun everyCompiledOperationDocumentValidatesAgainstTheSchema() {
        val root = File(LoginMutation::class.java.protectionDomain.codeSource.location.toURI())
        val schema = buildGraphQL(BackendState()).graphQLSchema
        val classes = root.walk().filter { f -> '$' !in f.name && Regex("(Query|Mutation|Subscription)\\.class").containsMatchIn(f.name) &&
            String(f.readBytes(), Charsets.ISO_8859_1).contains("OPERATION_DOCUMENT") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }.toList()
        val refused = classes.mapNotNull { name ->
            val type = Class.forName(name)
            val document = runCatching { type.getField("OPERATION_DOCUMENT").get(null) }.getOrNull()
                ?: type.getField("Companion").get(null).let { it.javaClass.getMethod("getOPERATION_DOCUMENT").invoke(it) }
            val errors = ParseAndValidate.parseAndValidate(schema, ExecutionInput.newExecutionInput(document as String).build()).errors
            if (errors.isEmpty()) null else "$name: ${errors.map { it.message }}"
        }
        assertTrue("no operation classes found under $root", "app.mutations.LoginMutation" in classes)
        assertEquals(emptyList<String>(), refused)
    }

    @Test
    fun phoneEmailAndDeviceAreVerifiedWithTheCodesSent() {
        val ana = signUp("ana@example.com")
        val phone = mapOf("phoneCountryCode" to "52", "phone" to "5598765432", "method" to "SMS")
        post(SendPhoneVerificationCodeMutation.OPERATION_DOCUMENT, phone, jwt = ana)
        val sms = server.state.outbox.last()
        assertEquals("+525598765432" to "SMS", sms.to to sms.channel)
        assertEquals("RATE_LIMIT_ERROR_MESSAGE_SEND_PHONE_VERIFICATION", post(SendPhoneVerificationCodeMutation.OPERATION_DOCUMENT, phone, jwt = ana).errorCode())
        val wrong = (sms.code.toInt() + 1).mod(1_000_000).toString().padStart(6, '0')
        assertEquals("INVALID_CODE", post(VerifyPhoneMutation.OPERATION_DOCUMENT, phone + ("code" to wrong), jwt = ana).errorCode())
        assertEquals(true, post(VerifyPhoneMutation.OPERATION_DOCUMENT, phone + ("code" to sms.code), jwt = ana).path("verifyPhone", "phoneValidated"))
        assertEquals("5598765432", post(ME, jwt = ana).path("me", "phone"))

        post(RequestVerificationEmailMutation.OPERATION_DOCUMENT, mapOf("email" to "ana@example.com", "redirectTo" to "app://home"), jwt = ana)
        val mail = server.state.outbox.last()
        assertEquals("app://home?verificationEmailCode=${mail.code}", mail.link)
        assertEquals(false, post(GetVerificationCodeQuery.OPERATION_DOCUMENT, jwt = ana).path("getVerificationCode", "verified"))
        assertEquals(true, post(VerifyEmailConfirmMutation.OPERATION_DOCUMENT, mapOf("code" to mail.code)).data("verifyEmailConfirm"))
        assertEquals(true, post(GetVerificationCodeQuery.OPERATION_DOCUMENT, jwt = ana).path("getVerificationCode", "verified"))

        val credentials = mapOf("email" to "ana@example.com", "password" to "s3cret-pass")
        assertNotNull(post(LOGIN, credentials, device = "phone-1").path("login", "authenticationResponse", "jwt"))
        assertEquals("KOUNT_DEVICE_NOT_TRUSTED", post(LOGIN, credentials, device = "tablet-2").errorCode())
        val link = server.state.outbox.last()
        assertTrue(post(KountDeviceVerificationMutation.OPERATION_DOCUMENT, mapOf("code" to "unknown")).errorMessage().toString().contains("404"))
        assertEquals(true, post(KountDeviceVerificationMutation.OPERATION_DOCUMENT, mapOf("code" to link.code)).data("kountDeviceVerification"))
        assertNotNull(post(LOGIN, credentials, device = "tablet-2").path("login", "authenticationResponse", "jwt"))
    }

    @Test
    fun mfaSecretOnceVerifiedGuardsLogInUntilDeleted() {
        val ana = signUp("ana@example.com")
        val secret = post(source("app/mutations/CreateMfaSecretMutation.kt"), jwt = ana).path("createMfaSecret", "secret") as String
        val code = server.state.totp(secret)
        val wrong = (code.toInt() + 1).mod(1_000_000).toString().padStart(6, '0')
        assertEquals("INVALID_MFA_CODE", post(VerifyMfaSecretMutation.OPERATION_DOCUMENT, mapOf("code" to wrong), jwt = ana).errorCode())
        assertEquals(true, post(VerifyMfaSecretMutation.OPERATION_DOCUMENT, mapOf("code" to code), jwt = ana).data("verifyMfaSecret"))

        val credentials = mapOf("email" to "ana@example.com", "password" to "s3cret-pass")
        val challenge = post(LOGIN, credentials).data("login") as Map<*, *>
        assertEquals(null to "ONE_TIME_PASSWORD", challenge["authenticationResponse"] to challenge["challengeMethod"])
        assertNotNull(post(LOGIN, credentials + ("code" to server.state.totp(secret))).path("login", "authenticationResponse", "jwt"))

        assertEquals("MFA_REQUIRED", post(DeleteMfaSecretMutation.OPERATION_DOCUMENT, jwt = ana).errorCode())
        assertEquals(true, post(DeleteMfaSecretMutation.OPERATION_DOCUMENT, mapOf("mfaCode" to code), jwt = ana).data("deleteMfaSecret"))
        assertNotNull(post(LOGIN, credentials).path("login", "authenticationResponse", "jwt"))
    }

    @Test
    fun socialSignInTakesOnlyTokensTheStandInIssued() {
        val token = server.state.issueProviderToken("GOOGLE", "gil@example.com", "Gil", "Moss")
        val google = GoogleLoginMutation.OPERATION_DOCUMENT
        assertEquals("UNAUTHENTICATED", post(google, mapOf("params" to mapOf("idToken" to "forged"))).errorCode())
        assertEquals("UNAUTHENTICATED", post(FacebookLoginMutation.OPERATION_DOCUMENT, mapOf("params" to mapOf("fbResponse" to
            mapOf("authResponse" to mapOf("accessToken" to token))))).errorCode())
        assertEquals("Account does not exist", post(google, mapOf("params" to mapOf("idToken" to token))).errorMessage())

        val signUp = mapOf("idToken" to token, "user" to mapOf("country" to "MX", "accountType" to "individual"), "metadata" to mapOf("oauth_source" to "GOOGLE"))
        val jwt = post(google, mapOf("params" to signUp)).path("googleLogin", "authenticationResponse", "jwt") as String
        assertEquals(listOf("PARTIAL", "gil@example.com", "Gil"), listOf("status", "email", "firstName").map { post(ME, jwt = jwt).path("me", it) })
        assertEquals(true, post(VerifyEmailConfirmOauth2Mutation.OPERATION_DOCUMENT, jwt = jwt).data("verifyEmailConfirmOauth2"))
        assertEquals(mapOf("oauth_source" to "GOOGLE"), post(GetVerificationCodeQuery.OPERATION_DOCUMENT, jwt = jwt).path("getVerificationCode", "metadata"))
        assertNotNull(post(google, mapOf("params" to mapOf("idToken" to token))).path("googleLogin", "authenticationResponse", "jwt"))
    }

    @Test
    fun userTagsAreAddedOnceAndRemoved() {
        val ana = signUp("ana@example.com")
        repeat(2) { post(AddUserTagMutation.OPERATION_DOCUMENT, mapOf("tag" to "beta"), jwt = ana) }
        assertEquals(listOf("beta"), post(ME, jwt = ana).path("me", "tags"))
        assertEquals(true, post(RemoveUserTagMutation.OPERATION_DOCUMENT, mapOf("tag" to "beta"), jwt = ana).data("removeUserTag"))
        assertEquals(false, post(RemoveUserTagMutation.OPERATION_DOCUMENT, mapOf("tag" to "beta"), jwt = ana).data("removeUserTag"))
    }

    @Test
    fun virtualCardCostsItsFeeAndIsOneAtATime() {
        val ana = signUp("ana@example.com")
        assertEquals("CARD_NOT_AVAILABLE", post(CreateVirtualCardMutation.OPERATION_DOCUMENT, jwt = ana).errorCode())
        server.state.userByEmail("ana@example.com")!!.apply { tierLevel = 2; balances["USD"] = java.math.BigDecimal("20") }
        post(CreateVirtualCardMutation.OPERATION_DOCUMENT, jwt = ana)
        assertEquals("15", usdBalance(ana))
        val availability = DebitCardAvailabilityQuery.OPERATION_DOCUMENT
        assertEquals(mapOf("cost" to "5", "available" to false, "addFundsAvailable" to true), post(availability, jwt = ana).data("debitCardAvailability"))
        assertEquals("CARD_ALREADY_EXISTS", post(CreateVirtualCardMutation.OPERATION_DOCUMENT, jwt = ana).errorCode())
        assertEquals(true, post(DeleteVirtualCardMutation.OPERATION_DOCUMENT, jwt = ana).data("deleteVirtualCard"))
        assertEquals(true, post(availability, jwt = ana).path("debitCardAvailability", "available"))
        assertEquals("CARD_NOT_FOUND", post(DeleteVirtualCardMutation.OPERATION_DOCUMENT, jwt = ana).errorCode())
    }

    @Test
    fun bridgeVirtualAccountIsReadBackFromTheCustomerRecord() {
        val ana = signUp("ana@example.com")
        val create = CreateVirtualAccountMutation.OPERATION_DOCUMENT
        assertEquals("BRIDGE_USER_NOT_FOUND", post(create, mapOf("currencyId" to "USD"), jwt = ana).errorCode())
        val tos = post(CreateBridgeKycLinkMutation.OPERATION_DOCUMENT, jwt = ana).data("createBridgeKYCLink") as Map<*, *>
        assertEquals("pending", tos["tosStatus"])
        post(create, mapOf("currencyId" to "USD"), jwt = ana)
        assertEquals("VIRTUAL_ACCOUNT_NOT_AVAILABLE", post(create, mapOf("currencyId" to "EUR"), jwt = ana).errorCode())
        val record = post(GetBridgeRetailUserQuery.OPERATION_DOCUMENT, jwt = ana).data("bridgeRetailUserSignupStatus") as Map<*, *>
        assertEquals(tos["tosLink"], record["tosLink"])
        assertNotNull(record["virtualAccountId"])
        assertNull(record["eurIban"])
    }

    @Test
    fun invitationCompletesWhenTheInviteeReachesTheGoal() {
        val ana = signUp("ana@example.com")
        val ben = signUp("ben@example.com", referrer = "ana@example.com")
        fun invitations() = (post(InvitationsQuery.OPERATION_DOCUMENT, jwt = ana).path("paginatedInvitations", "edges") as List<Map<String, Map<String, Any?>>>)
            .map { it.getValue("node")["status"] to (it.getValue("node")["invitee"] as Map<*, *>)["email"] }
        assertEquals(listOf("ACCEPTED" to "ben@example.com"), invitations())
        assertEquals(0.0, post(TotalInviteesRewardQuery.OPERATION_DOCUMENT, jwt = ana).data("totalInviteesReward"))

        val spei = server.state.savePaymentMethod(server.state.userByEmail("ben@example.com")!!,
            mapOf("paymentMethodVersion" to "spei-v1", "data" to mapOf("clabe" to "002010077777777771", "bankName" to "Banco")))
        post(REQUEST_OPERATION, mapOf("operationType" to "BUY", "amount" to "60", "walletCurrencyId" to "USD", "localCurrencyId" to "MXN",
            "paymentMethodInstancePuri" to spei.puri), jwt = ben)
        assertEquals(listOf("COMPLETED" to "ben@example.com"), invitations())
        assertEquals(5.0, post(TotalInviteesRewardQuery.OPERATION_DOCUMENT, jwt = ana).data("totalInviteesReward"))
    }

    @Test
    fun sendsPastTheHourlyThresholdNeedACaptchaTheBackendIssued() {
        val ana = signUp("ana@example.com")
        signUp("ben@example.com")
        server.state.userByEmail("ana@example.com")!!.balances["USD"] = java.math.BigDecimal("10")
        val makeSend = source("app/mutations/MakeSendMutation.kt")
        val send = mapOf("email" to "ben@example.com", "amount" to "1", "currency" to "USD", "concept" to "coffee")
        val required = CheckSendOperationCaptchaRequirementQuery.OPERATION_DOCUMENT
        repeat(3) {
            assertNull(post(required, jwt = ana).path("captchaIsRequired", "sendOperation"))
            post(makeSend, send, jwt = ana)
        }
        val challenge = post(required, jwt = ana).path("captchaIsRequired", "sendOperation", "challenge")
        assertEquals("CAPTCHA_REQUIRED", post(makeSend, send, jwt = ana).errorCode())
        val answered = send + ("captcha" to mapOf("challenge" to challenge, "validate" to "v", "seccode" to "v|jordan"))
        assertNotNull(post(makeSend, answered, jwt = ana).path("makeSend", "id"))
        assertEquals("CAPTCHA_REQUIRED", post(makeSend, answered, jwt = ana).errorCode())
    }

    private fun usdBalance(jwt: String): String? {
        val balances = post(LedgerAccountQuery.OPERATION_DOCUMENT, jwt = jwt).path("ledgerAccount", "balances") as List<Map<String, Any?>>
        return balances.first { (it["currency"] as Map<*, *>)["id"] == "USD" }["amount"] as String?
    }

    /** A confirmed (ACTIVE) account through the app's two sign-up steps; returns its session token. */
    private fun signUp(email: String, referrer: String? = null): String {
        val partial = post(SignUpPartialMutation.OPERATION_DOCUMENT, mapOf("user" to mapOf("email" to email, "referrerEmail" to referrer, "firstName" to "F",
            "lastName" to "L", "accountType" to "individual", "country" to "MX", "password" to "s3cret-pass", "passwordConfirmation" to "s3cret-pass")))
        val confirm = post(SignUpPartialConfirmMutation.OPERATION_DOCUMENT, mapOf("user" to mapOf("firstName" to "F", "lastName" to "L",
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

    private fun post(document: String, variables: Map<String, Any?> = emptyMap(), jwt: String? = null, device: String? = null): Reply {
        val request = HttpRequest.newBuilder(URI(url))
            .header("Content-Type", "application/json")
            .apply { if (jwt != null) header("Authorization", "Bearer $jwt") }
            .apply { if (device != null) header("X-Kount-Session-Id", device) }
            .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(mapOf("query" to document, "variables" to variables))))
            .build()
        val reply = Reply(gson.fromJson(http.send(request, HttpResponse.BodyHandlers.ofString()).body(), Map::class.java) as Map<String, Any?>)
        val errors = reply.body["errors"] as List<Map<String, Any?>>?
        assertNull("the schema refuses ${document.take(60)}: $errors", errors?.firstOrNull { (it["extensions"] as Map<*, *>?)?.get("classification") == "ValidationError" })
        return reply
    }

    private companion object {
        val ME = MeQuery.OPERATION_DOCUMENT
        val LOGIN = LoginMutation.OPERATION_DOCUMENT
        val LOGOUT = LogoutMutation.OPERATION_DOCUMENT
        val IS_APP_SUPPORTED = IsAppSupportedQuery.OPERATION_DOCUMENT
        val REQUEST_OPERATION = RequestOperationMutation.OPERATION_DOCUMENT
        val gson = Gson()
        val http: HttpClient = HttpClient.newHttpClient()

        /** The value of OPERATION_DOCUMENT in the operation class's source (Kotlin literals joined by `+`). */
        fun source(source: String): String {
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
