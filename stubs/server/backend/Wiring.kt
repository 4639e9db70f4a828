/*
 * Builds the graphql-java engine that answers the app's requests from an in-memory BackendState.
 * Custom scalars are registered first, then the Query, Mutation and nested-type fetchers, then
 * every other part's wiring. All of that must happen before wiring.build(), and the joined SDL
 * strings must declare each wired field. Views turn state objects into maps keyed by schema field
 * names. Hidden keys such as "__user", "__category" and "__type" carry the source object to nested
 * fetchers and to the type resolvers of the abstract types. A BackendError reaches the client with
 * its code in the error's extensions; any other exception gets "INTERNAL_SERVER_ERROR".
 */
package backend

import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherExceptionHandler
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.EnumValue
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.ObjectValue
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.CoercingParseValueException
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.concurrent.CompletableFuture

/** graphql-java over [SDL]: each field's answer is read from (or written to) [state]. */
internal fun buildGraphQL(state: BackendState): GraphQL {
    val wiring = RuntimeWiring.newRuntimeWiring()
    listOf("Email", "LimitedString", "UUID", "URL").forEach { wiring.scalar(scalar(it, { v -> v.toString() }, { v -> v as? String ?: v.toString() })) }
    wiring.scalar(scalar("DateTime", ::formatDate, ::parseDate))
    wiring.scalar(scalar("BigNumber", { v -> (v as? BigDecimal)?.toPlainString() ?: v }, ::toBigDecimal))
    wiring.scalar(scalar("JSON", { v -> v }, { v -> v }))

    wiring.type("Query") { t ->
        t.dataFetcher("isAppSupported") { state.isAppSupported(it.getArgument("build")) }
        t.dataFetcher("me") { userView(state, it.user(state)) }
        t.dataFetcher("countries") { env ->
            val enabled = env.filter("isEnabled")
            state.countries.values.filter { enabled == null || it.enabled == enabled }.map { countryView(it) }
        }
        t.dataFetcher("currencies") { env ->
            val enabled = env.filter("isEnabled")
            state.currencies.values.filter { enabled == null || it.enabled == enabled }.map { currencyView(it) }
        }
        t.dataFetcher("states") { env ->
            state.regions.filter { it.countryId == env.getArgument<String>("countryId") }.map { regionView(state, it) }
        }
        t.dataFetcher("ledgerAccount") { env ->
            val user = env.user(state)
            if (env.getArgument<String>("name") != "funds") null
            else mapOf("id" to "funds-${user.id}", "name" to "funds", "balances" to user.balances.map { (id, amount) ->
                mapOf("__user" to user, "amount" to amount, "currency" to currencyView(state.currency(id)),
                    "exchangeCurrency" to currencyView(state.currency(user.profile["localCurrency"] as String)))
            })
        }
        t.dataFetcher("ratesCurrencyPair") { env ->
            val amount = env.getArgument<BigDecimal>("amount")!!
            val from = state.currency(env.getArgument("from")!!).id
            val to = state.currency(env.getArgument("to")!!).id
            mapOf("buy" to state.convert(amount, from, to, "BUY"), "sell" to state.convert(amount, from, to, "SELL"))
        }
        t.dataFetcher("unifiedRate") { env ->
            state.unifiedRate(env.user(state), env.getArgument("sourceCurrencyId")!!, env.getArgument("destinationCurrencyId")!!,
                env.getArgument("sourceAmount"), env.getArgument("destinationAmount"), env.getArgument("fromAmountInput")!!)
        }
        t.dataFetcher("userByEmail") { env ->
            env.user(state)
            publicUserView(state.userByEmail(env.getArgument("email")!!) ?: throw BackendError("NOT_FOUND_ERROR", "User not found"))
        }
        t.dataFetcher("userByUsername") { env ->
            env.user(state)
            publicUserView(state.userByUsername(env.getArgument("username")!!) ?: throw BackendError("NOT_FOUND_ERROR", "User not found"))
        }
        t.dataFetcher("captchaIsRequired") { env ->
            mapOf("sendOperation" to state.sendCaptcha(env.user(state)))
        }
        t.dataFetcher("calneTia") { env -> state.sendFees(env.user(state), env.getArgument<BigDecimal>("amount")!!) }
        t.dataFetcher("volumeTransactionUserLimit") { env -> state.sendVolumeLeft(env.user(state), env.getArgument("walletCurrency")!!) }
        t.dataFetcher("getActivity") { env -> activity(state, env.user(state), env) }
        t.dataFetcher("operation") { env -> val user = env.user(state); operationView(state, state.operation(user, env.getArgument("idOrHash")!!), user) }
        t.dataFetcher("paymentMethodCategory") { env -> state.paymentMethodCategories[env.getArgument("id")]?.let { categoryView(state, it) } }
        t.dataFetcher("paymentMethodCategories") { env ->
            val start = env.getArgument<String>("start")
            val below = state.paymentMethodCategories.values.filter { start == null || (it.parentId ?: "torrerix") == start || it.id == start && env.getArgument<Int>("depth") == null }
            val leaves = below.filter { c -> env.getArgument<Boolean>("leafOnly") != true || state.paymentMethodCategories.values.none { it.parentId == c.id } }
                .filter { !it.unlisted || env.getArgument<Boolean>("unlisted") != false }
            leaves.take(env.getArgument<Int>("limit") ?: Int.MAX_VALUE).map { categoryView(state, it) }
        }
        t.dataFetcher("paymentMethodsInstance") { env ->
            val user = env.user(state)
            state.instances.values.firstOrNull { it.puri == env.getArgument("puri") && it.userId == user.id }?.let { instanceView(state, it) }
        }
        t.dataFetcher("myPaymentMethodsInstances") { env ->
            val user = env.user(state)
            val thirdParty = env.getArgument<Boolean>("isThirdParty")
            val perPage = env.getArgument<Int>("perPage") ?: 20
            state.instances.values.filter { it.userId == user.id && (thirdParty == null || it.isThirdParty == thirdParty) }
                .drop(((env.getArgument<Int>("page") ?: 1) - 1).coerceAtLeast(0) * perPage).take(perPage).map { instanceView(state, it) }
        }
    }
    wiring.type("Operations__Abstract") { t -> t.typeResolver { env -> env.schema.getObjectType(env.getObject<Map<String, Any?>>()["__type"] as String) } }
    wiring.type("Auth__AnyUser") { t -> t.typeResolver { env -> env.schema.getObjectType(env.getObject<Map<String, Any?>>()["__type"] as String) } }
    wiring.type("PaymentMethods__Category") { t ->
        t.dataFetcher("versions") { env -> listOf(versionView(state, env.category())) }
        t.dataFetcher("image") { env -> categoryImage(env) }
        t.dataFetcher("parent") { env -> env.category().parentId?.let { categoryView(state, state.category(it)) } }
        t.dataFetcher("instances") { env ->
            val user = env.user(state)
            val thirdParty = env.getArgument<Boolean>("isThirdParty")
            state.instances.values.filter { it.userId == user.id && it.categoryId == env.category().id && (thirdParty == null || it.isThirdParty == thirdParty) }
                .map { instanceView(state, it) }
        }
    }
    wiring.type("PaymentMethods__Version") { t ->
        t.dataFetcher("category") { env -> categoryView(state, env.category()) }
        t.dataFetcher("image") { env -> categoryImage(env) }
    }
    wiring.type("Ledger__Balance") { t ->
        t.dataFetcher("exchangeAmount") { env ->
            val balance = env.getSource<Map<String, Any?>>()!!
            val user = balance["__user"] as User
            val to = env.getArgument<String>("targetCurrency") ?: user.profile["localCurrency"] as String
            @Suppress("UNCHECKED_CAST")
            val from = (balance["currency"] as Map<String, Any?>)["id"] as String
            state.convert(balance["amount"] as BigDecimal, from, state.currency(to).id, env.getArgument("type"))
        }
    }
    wiring.type("Auth__User") { t ->
        t.dataFetcher("canUseDrarera") { env ->
            val user = env.getSource<Map<String, Any?>>()!!["__user"] as User
            val category = env.getArgument<String>("paymentMethodId")
            user.status == "ACTIVE" && env.getArgument<String>("type").let { it == null || it in state.drareraTypes } &&
                (category == null || category in state.drareraCategories)
        }
        t.dataFetcher("verifiedEmails") { env ->
            val user = env.getSource<Map<String, Any?>>()!!["__user"] as User
            val secondary = user.secondaryEmails.filter { it.verified }.map { mapOf("email" to it.email) }
            if (env.getArgument<Boolean>("secondary") == true) secondary else listOf(mapOf("email" to user.email)) + secondary
        }
    }

    wiring.type("Mutation") { t ->
        t.dataFetcher("login") { env ->
            loginView(state, state.login(env.getArgument("email")!!, env.getArgument("password")!!, env.getArgument("code"),
                env.device(), env.mfaReset(), env.graphQlContext.get("ip"))
                .also { r -> r.jwt?.let { state.sessionOf(it).deviceType = env.graphQlContext.get<String>("deviceType") } })
        }
        t.dataFetcher("logout") { env -> state.logout(env.jwt()); true }
        t.dataFetcher("refreshJwt") { env -> tokenView(state, state.refresh(env.jwt())) }
        t.dataFetcher("signUpPartial") { env ->
            val (user, jwt) = state.signUpPartial(env.getArgument("user")!!)
            env.device()?.let { user.trustedDevices += it }
            user.emailVerification.metadata = env.getArgument("metadata")
            env.getArgument<Map<String, Any?>>("preferences")?.let { state.updatePreferences(user, it) }
            // the new address gets its verification link (the app's device-confirmation path reads its code)
            state.requestEmailVerification(user, user.email, "${state.appWebAddress}/device-confirmation")
            mapOf("jwt" to tokenView(state, jwt), "user" to mapOf("id" to user.id))
        }
        t.dataFetcher("signUpPartialConfirm") { env ->
            val user = env.user(state)
            val jwt = state.signUpPartialConfirm(user, env.getArgument("user")!!)
            mapOf("jwt" to tokenView(state, jwt), "user" to mapOf("id" to user.id))
        }
        t.dataFetcher("registerSecondaryEmail") { env -> state.registerSecondaryEmail(env.user(state), env.getArgument("email")!!); true }
        t.dataFetcher("verifySecondaryEmail") { env -> state.verifySecondaryEmail(env.user(state), env.getArgument("code")!!) }
        t.dataFetcher("changePassword") { env ->
            state.changePassword(env.user(state), env.getArgument("password")!!, env.getArgument("newPassword")!!, env.getArgument("newPasswordConfirmation")!!)
            true
        }
        t.dataFetcher("changeUsername") { env -> state.changeUsername(env.user(state), env.getArgument("username")!!); true }
        t.dataFetcher("updateUserPreferences") { env ->
            val user = env.user(state)
            state.updatePreferences(user, env.getArgument("params")!!)
            preferencesView(state, user)
        }
        t.dataFetcher("makeSend") { env ->
            val user = env.user(state)
            state.checkSendCaptcha(user, env.getArgument("captcha"))
            val op = state.send(user, env.getArgument("email")!!, env.getArgument("amount"), env.getArgument("currency")!!,
                env.getArgument("concept")!!, env.getArgument("mfaCode"))
            // how the app named the peer ("email" or "username")
            env.getArgument<String?>("idMethod")?.let { op.metadata["idMethod"] = it }
            operationView(state, op, user)
        }
        t.dataFetcher("requestSend") { env ->
            val user = env.user(state)
            operationView(state, state.request(user, env.getArgument("email")!!, env.getArgument("amount"), env.getArgument("currency")!!,
                env.getArgument("concept")!!), user)
        }
        t.dataFetcher("requestOperation") { env ->
            val user = env.user(state)
            operationView(state, state.requestOperation(user, env.getArgument("operationType")!!, env.getArgument("amount"),
                env.getArgument("walletCurrencyId")!!, env.getArgument("localCurrencyAmount"), env.getArgument("localCurrencyId")!!,
                env.getArgument("paymentMethodInstancePuri")!!, env.getArgument("mfaCode"), env.getArgument("quoteHash")), user)
        }
        t.dataFetcher("acceptOperation") { env ->
            val user = env.user(state)
            state.checkSendCaptcha(user, env.getArgument("captcha"))
            operationView(state, state.accept(user, env.getArgument("id")!!, env.getArgument("mfaCode"), env.getArgument("paymentMethodInstancePuri")), user)
        }
        t.dataFetcher("cancelOperation") { env ->
            state.cancel(env.user(state), env.getArgument("id")!!, env.getArgument("cancelationCode")!!, env.getArgument("cancelationMessage")!!).status
        }
        t.dataFetcher("createPaymentMethodInstance") { env -> instanceView(state, state.savePaymentMethod(env.user(state), env.getArgument("params")!!)) }
        t.dataFetcher("createPaymentMethodInstanceManagedByExternalProvider") { env ->
            val params = env.getArgument<Map<String, Any?>>("params")!!
            val version = params["paymentMethodVersion"] as String? ?: "${state.category(params["externalProvider"] as String).id}-v1"
            instanceView(state, state.savePaymentMethod(env.user(state), params + ("paymentMethodVersion" to version)))
        }
        t.dataFetcher("updatePaymentMethodInstance") { env ->
            val user = env.user(state)
            instanceView(state, state.savePaymentMethod(user, env.getArgument("params")!!, state.paymentMethod(user, env.getArgument("id")!!)))
        }
        t.dataFetcher("deletePaymentMethodInstance") { env -> state.deletePaymentMethod(env.user(state), env.getArgument("puri")!!) }
        t.dataFetcher("updateUserMfaPreferences") { env ->
            val user = env.user(state)
            state.updateMfa(user, env.getArgument("params")!!, env.getArgument("mfaCode"))
            user.mfa + ("id" to "mfa-${user.id}")
        }
        for ((kind, field, arg) in listOf(Triple("mobilePin", "MobilePIN", "pin"), Triple("mobileBiometrics", "MobileBiometrics", "biometricsSecret"))) {
            // The answer is a fresh token for the session, which the app keeps as its JWT.
            t.dataFetcher("setup$field") { env -> state.setDeviceSecret(env.user(state), kind, env.getArgument(arg)!!); state.refresh(env.jwt()) }
            t.dataFetcher("remove$field") { env -> state.removeDeviceSecret(env.user(state), kind); true }
            t.dataFetcher("validate$field") { env ->
                val (result, tries) = state.validateDeviceSecret(env.user(state), kind, env.getArgument(arg)!!)
                mapOf("result" to result, "remainingTries" to tries)
            }
        }
        t
    }

    wireMore(wiring, state)
    wireDetails(wiring, state)
    wireEarn(wiring, state)
    wireCategorySearch(wiring, state)
    wireCards(wiring, state)
    wireShared(wiring, state)
    wireSelsaRen(wiring, state)
    wireHome(wiring, state)
    wirePaymentMethodLookups(wiring, state)
    val schema = SchemaGenerator().makeExecutableSchema(SchemaParser().parse(SDL + SDL_MORE + SDL_DETAILS + SDL_EARN + SDL_CATEGORY_SEARCH + SDL_CARDS + SDL_SHARED + SDL_SELSAREN + SDL_HOME + SDL_PAYMENT_METHOD_LOOKUPS), wiring.build())
    return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(errors).build()
}

// ---- views: the state's objects as the schema's types --------------------------------------

internal fun userView(state: BackendState, u: User): Map<String, Any?> = mapOf(
    "__user" to u, "id" to u.id, "email" to u.email, "firstName" to u.firstName, "lastName" to u.lastName,
    "addressLine1" to u.addressLine1, "addressLine2" to u.addressLine2, "birthDate" to u.birthDate, "phone" to u.phone,
    "phoneCountryCode" to u.phoneCountryCode, "postalCode" to u.postalCode, "city" to u.city, "state" to u.state,
    "status" to u.status, "registeredAt" to u.registeredAt, "createdAt" to u.registeredAt, "country" to u.country,
    "countryInfo" to state.countries[u.country]?.let { countryView(it) }, "username" to u.username,
    "editableUsername" to (u.username == null), "roles" to u.roles.toList(), "isCashier" to ("cashier" in u.roles),
    "canUseValridor" to (u.country == "USA"), "canUseBridge" to (u.status == "ACTIVE"), "canUseEURVirtualAccount" to (u.tierLevel >= 2),
    "tags" to u.tags.toList(), "canUseVirtualCard" to state.canUseVirtualCard(u),
    "showSimplifiedPayoutsView" to u.simplifiedPayoutsView,
    "securityHub" to mapOf("__user" to u, "id" to "sh-${u.id}", "tierLevel" to u.tierLevel, "facialVerified" to (u.tierLevel >= 2),
        "documentVerified" to (u.tierLevel >= 2), "phoneValidated" to u.phoneValidated, "status" to if (u.tierLevel > 0) "approved" else "pending"),
    "migrationStatus" to u.migration.toMap(),
    "numbers" to mapOf("id" to "n-${u.id}", "score" to u.score, "completedOperations" to u.completedOperations,
        "sendAmountLimitInUsd" to state.sendLimitUsd(u)),
    "preferences" to preferencesView(state, u),
)

internal fun preferencesView(state: BackendState, u: User): Map<String, Any?> = u.preferences + mapOf(
    "id" to "p-${u.id}",
    "mfa" to u.mfa + ("id" to "mfa-${u.id}"),
    "communication" to u.communication.toMap(),
    "profile" to u.profile + mapOf("id" to "pp-${u.id}",
        "walletCurrency" to (u.profile["walletCurrency"] as String?)?.let { currencyView(state.currency(it)) },
        "localCurrency" to (u.profile["localCurrency"] as String?)?.let { currencyView(state.currency(it)) }),
)

internal fun currencyView(c: Currency) = mapOf("id" to c.id, "name" to c.name, "symbol" to c.symbol, "precision" to c.precision,
    "translationTag" to "CURRENCIES:${c.id}", "isEnabled" to c.enabled)

private fun countryView(c: Country) = mapOf("id" to c.id, "name" to c.name, "isoCode2" to java.util.Locale.getISOCountries().first { java.util.Locale("", it).isO3Country == c.id }, "image" to null,
    "translationTag" to "COUNTRIES:${c.id}", "phoneCode" to c.phoneCode, "phoneRegex" to c.phoneRegex, "isEnabled" to c.enabled)

private fun regionView(state: BackendState, r: Region) = mapOf("id" to r.id, "name" to r.name, "translationTag" to "STATES:${r.countryId}_${r.id.substringAfter('-')}",
    "createdAt" to state.catalogCreatedAt, "updatedAt" to state.catalogCreatedAt)

internal fun operationView(state: BackendState, op: Operation, viewer: User): Map<String, Any?> {
    val owner = state.users.getValue(op.userId)
    val peer = op.peerId?.let { state.users.getValue(it) }
    val other = if (viewer.id == op.userId) peer else owner
    return mapOf(
        "__type" to (DETAIL_TYPES[op.type] ?: when { op.type.startsWith("SEND") -> "Operations__Send"; op.type.contains("SELL") || op.type.endsWith("WITHDRAW") -> "Operations__Sell"; else -> "Operations__Buy" }),
        "id" to op.id, "hash" to op.hash, "status" to op.status, "operationType" to op.type, "isMine" to (op.userId == viewer.id),
        "createdAt" to op.createdAt, "updatedAt" to op.updatedAt,
        "netAmount" to op.net, "grossAmount" to op.gross,
        "torrerixFee" to op.fee, "takerCommission" to BigDecimal.ZERO, "previousStatus" to op.events.dropLast(1).lastOrNull()?.second,
        "confirmationMessage" to op.metadata["confirmationMessage"],
        "isVip" to ("vip" in owner.tags), "metadata" to op.metadata.takeIf { it.isNotEmpty() }?.mapValues { (it.value as? Instant)?.toString() ?: it.value }, "concept" to op.concept, "rateInfo" to mapOf("sendFeeVolume" to op.fee),
        "events" to op.events.mapIndexed { i, (at, status) -> mapOf("id" to "${op.id}-$i", "createdAt" to at, "eventType" to "STATUS_CHANGE", "newStatus" to status) },
        "user" to anyUserView(state, owner), "secondParty" to other?.let { anyUserView(state, it) }, "peer" to other?.let { anyUserView(state, it) },
        "walletCurrency" to currencyView(state.currency(op.currency)),
        "cancelationData" to op.cancelationCode?.let { mapOf("cancelationCode" to it, "cancelationMessage" to op.cancelationMessage) },
        "rate" to op.localAmount?.divide(op.amount, 6, java.math.RoundingMode.HALF_EVEN), "currency" to op.localCurrency?.let { currencyView(state.currency(it)) },
        "makerPaymentMethod" to state.instances.values.firstOrNull { it.puri == op.paymentMethodPuri }?.let { instanceView(state, it) },
        "takerPaymentMethod" to state.instances.values.firstOrNull { it.puri == (op.takerPaymentMethodPuri ?: op.paymentMethodPuri) }?.let { instanceView(state, it) },
    ).let { it + detailFields(state, op, it) }
}

/** A money-in operation ([BackendState.requestOperation]'s buy side, a Valridor add, a taken buy) credits its amount less its fee. */
private val Operation.creditsLessFee get() = type.contains("BUY") || type.endsWith("_ADD")

/** What came in: money in is credited its amount less the fee; money out delivers its amount. */
internal val Operation.net get() = if (creditsLessFee) amount - fee else amount

/** What was paid: money in pays its amount; money out takes the fee besides. */
internal val Operation.gross get() = if (creditsLessFee) amount else amount + fee

internal fun anyUserView(state: BackendState, u: User) = userView(state, u) + ("__type" to "Auth__OperationUser")

/** The viewer's operations, newest first, a page at a time: `after`/`before` are item ids (the cursors). */
private fun activity(state: BackendState, viewer: User, env: DataFetchingEnvironment): Map<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    fun list(key: String) = (env.filter(key) as List<String>?)?.takeIf { it.isNotEmpty() } // an empty list narrows nothing
    fun text(key: String) = (env.filter(key) as String?)?.takeIf { it.isNotEmpty() } // an empty text narrows nothing
    fun peer(op: Operation) = (if (op.userId == viewer.id) op.peerId else op.userId)?.let { state.users[it] }
    val all = state.operationsOf(viewer).filter { op ->
        list("operationTypes")?.contains(op.type) != false && list("operationStatus")?.contains(op.status) != false &&
            (text("hash") == null || text("hash") == op.hash) &&
            text("peerUsername")?.let { it.equals(peer(op)?.username, ignoreCase = true) } != false &&
            text("peerEmail")?.let { it.equals(peer(op)?.email, ignoreCase = true) } != false &&
            text("peerName")?.let { n -> peer(op)?.let { "${it.firstName} ${it.lastName}" }?.contains(n, ignoreCase = true) == true } != false &&
            (env.filter("fromDate") as Instant?)?.let { !op.createdAt.isBefore(it) } != false &&
            (env.filter("toDate") as Instant?)?.let { !op.createdAt.isAfter(it) } != false
    }
    val perPage = (env.getArgument<Int>("perPage") ?: 10).coerceAtLeast(1)
    val after = env.getArgument<String>("after")?.let { c -> all.indexOfFirst { it.id == c } + 1 }
    val before = env.getArgument<String>("before")?.let { c -> all.indexOfFirst { it.id == c } }
    val from = after ?: before?.let { (it - perPage).coerceAtLeast(0) } ?: 0
    val page = all.subList(from, (before ?: all.size).coerceAtMost(from + perPage).coerceAtLeast(from))
    return mapOf(
        "edges" to page.map { mapOf("node" to activityItemView(state, it, viewer)) },
        "startCursor" to page.firstOrNull()?.id?.takeIf { from > 0 },
        "endCursor" to page.lastOrNull()?.id?.takeIf { from + page.size < all.size },
        "currentPage" to from / perPage + 1,
    )
}

private fun activityItemView(state: BackendState, op: Operation, viewer: User): Map<String, Any?> {
    val mine = op.userId == viewer.id
    val otherId = if (mine) op.peerId else op.userId
    val other = otherId?.let { state.users[it] }
    // Whose wallet the amount leaves: the sender of a send, the payer (peer) of a request, the payer of a merchant's request.
    val viewerPays = when (op.type) { "SEND" -> mine; "SEND_REQUEST" -> !mine
        else -> op.type.contains("SELL") || op.type.endsWith("WITHDRAW") || "merchantRequestId" in op.metadata }
    val local = (op.localAmount ?: op.amount).toPlainString()
    val category = state.instances.values.firstOrNull { it.puri == op.paymentMethodPuri }?.categoryId
    return mapOf(
        "id" to op.id, "hash" to op.hash, "createdAt" to op.createdAt, "updatedAt" to op.updatedAt, "userId" to op.userId,
        "fundsToSend" to if (viewerPays) (op.amount + op.fee).toPlainString() else if (op.peerId == null) local else "0",
        "fundsToReceive" to if (!viewerPays) op.net.toPlainString() else if (op.peerId == null) local else "0",
        "localAmount" to local, "walletAmount" to op.amount.toPlainString(),
        "sourceCurrencyBalance" to if (viewerPays) op.currency else op.localCurrency ?: op.currency,
        "destCurrencyBalance" to if (viewerPays) op.localCurrency ?: op.currency else op.currency,
        "isMine" to mine, "isOpen" to op.isOpen, "operationType" to op.type, "operationTypeTranslationTag" to "OPERATIONS:TYPE_${op.type}",
        "status" to op.status, "statusTranslationTag" to "OPERATIONS:STATUS_${op.status}",
        "paymentMethodCategoryId" to category, "paymentMethodCategoryTranslationTag" to category?.let { "PAYMENT_METHOD_$it" },
        "peerAvatarUrl" to other?.profile?.get("avatar"), "peerEmail" to other?.email, "peerId" to other?.id,
        "peerName" to other?.let { "${it.firstName} ${it.lastName}" }, "peerUsername" to other?.username,
        "peerVerified" to other?.let(::peerVerified), "sendPeerMethod" to op.metadata["idMethod"],
    )
}

/** A peer counts as verified once its identity is (tier 2 and up). */
internal fun peerVerified(u: User) = u.tierLevel >= 2

internal fun categoryView(state: BackendState, c: PaymentMethodCategory) = mapOf(
    "__category" to c, "id" to c.id, "name" to c.name, "translationTag" to "PAYMENT_METHOD_${c.id}",
    "supportsThirdPartyInstance" to c.supportsThirdParty, "requiresTransientInstance" to c.requiresTransientInstance, "lazyBankSelection" to c.lazyBankSelection,
    "isLeaf" to state.paymentMethodCategories.values.none { it.parentId == c.id }, "filterable" to c.filterable,
    "currency" to currencyView(state.currency(c.currency)),
)

private fun versionView(state: BackendState, c: PaymentMethodCategory) = mapOf(
    "__category" to c, "id" to "${c.id}-v1", "maxInstances" to c.maxInstances, "enabled" to c.enabled, "restrictions" to c.restrictions,
    "currency" to currencyView(state.currency(c.currency)),
    "schema" to mapOf("type" to "object", "required" to c.fields, "properties" to c.fields.withIndex().associate { (i, f) ->
        f to mapOf("type" to "string", "title" to f, "placeholder" to f, "translationTag" to "PAYMENT_METHOD_FIELD_$f",
            "requiredFor" to listOf("all"), "editable" to true, "presentationOrder" to i) }),
)

private fun instanceView(state: BackendState, i: PaymentMethodInstance) = mapOf(
    "id" to i.id, "alias" to i.alias, "data" to i.data, "puri" to i.puri, "requiresUpdate" to state.requiresUpdate(i), "belongsTo" to i.belongsTo,
    "isThirdPartyInstance" to i.isThirdParty, "thirdPartyFirstName" to i.thirdPartyFirstName, "thirdPartyLastName" to i.thirdPartyLastName,
    "isTransient" to i.isTransient, "markedAsDefault" to i.markedAsDefault, "categoryId" to i.categoryId,
    "version" to versionView(state, state.category(i.categoryId)),
)

/** The file that stands for every category's and version's logo, served by the stand-in under its own `/files/`. */
internal const val CATEGORY_LOGO = "category-logo.png"

/** A category's or version's image: the placeholder logo at this stand-in's address, as its logo and its original. */
private fun categoryImage(env: DataFetchingEnvironment): Map<String, Any?> {
    val url = "${env.graphQlContext.get<String>("origin")}/files/$CATEGORY_LOGO"
    return mapOf("id" to CATEGORY_LOGO, "urls" to mapOf("logo" to url, "original" to url))
}

private fun DataFetchingEnvironment.category() = getSource<Map<String, Any?>>()!!["__category"] as PaymentMethodCategory

internal fun loginView(state: BackendState, result: BackendState.LoginResult) = mapOf(
    "authenticationResponse" to result.jwt?.let { tokenView(state, it) }, "challengeMethod" to result.challengeMethod,
    "userId" to result.user.id, "email" to maskEmail(result.user.email), "phone" to result.user.phone?.let { "*".repeat(it.length - 2) + it.takeLast(2) })

internal fun tokenView(state: BackendState, jwt: String) = mapOf("jwt" to jwt, "expiresAt" to state.expiresAt(jwt))

internal fun maskEmail(email: String) = email.replace(Regex("(?<=.).(?=[^@]*@)"), "*")

// ---- plumbing ------------------------------------------------------------------------------

internal fun DataFetchingEnvironment.jwt(): String? = graphQlContext.get<String>("jwt")

internal fun DataFetchingEnvironment.user(state: BackendState): User = state.authenticate(jwt())

/** The device the app names (`X-Kount-Session-Id`); "null" when the app has none. */
internal fun DataFetchingEnvironment.device(): String? = graphQlContext.get<String>("device")?.takeIf { it.isNotBlank() && it != "null" }

internal fun DataFetchingEnvironment.mfaReset() =
    MfaReset(getArgument<Boolean>("isMfaReset") == true, getArgument("emailCode"), getArgument("phoneCode"))

internal fun DataFetchingEnvironment.filter(key: String): Any? = getArgument<Map<String, Any?>>("filter")?.get(key)

/** A refusal ([BackendError]) becomes an error with its code; anything else is reported as it is. */
private val errors = DataFetcherExceptionHandler { params ->
    val e = params.exception
    val error = GraphqlErrorBuilder.newError(params.dataFetchingEnvironment)
        .message(e.message ?: e.toString())
        .extensions(mapOf("code" to ((e as? BackendError)?.code ?: "INTERNAL_SERVER_ERROR")) + ((e as? BackendError)?.extensions ?: emptyMap()))
        .build()
    CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build())
}

@Suppress("DEPRECATION")
private fun scalar(name: String, out: (Any) -> Any?, parse: (Any) -> Any?): GraphQLScalarType =
    GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
        override fun serialize(dataFetcherResult: Any): Any? = out(dataFetcherResult)
        override fun parseValue(input: Any): Any? = parse(input)
        override fun parseLiteral(input: Any): Any? = literal(input)?.let(parse)
    }).build()

private fun literal(value: Any?): Any? = when (value) {
    is StringValue -> value.value
    is IntValue -> value.value
    is FloatValue -> value.value
    is BooleanValue -> value.isValue
    is EnumValue -> value.name
    is ArrayValue -> value.values.map { literal(it) }
    is ObjectValue -> value.objectFields.associate { it.name to literal(it.value) }
    else -> null
}

private val dateOut = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

private fun formatDate(v: Any): String = dateOut.format(if (v is Date) v.toInstant() else v as Instant)

/** Accepts what the app writes (`yyyy-MM-dd'T'HH:mm:ss.SSS`, UTC, with or without a zone) or a bare date. */
private fun parseDate(v: Any): Instant {
    val text = v.toString()
    return runCatching { Instant.parse(text) }
        .recoverCatching { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }
        .recoverCatching { LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC) }
        .getOrElse { throw CoercingParseValueException("Not a DateTime: $text") }
}

private fun toBigDecimal(v: Any): BigDecimal = runCatching { BigDecimal(v.toString()) }
    .getOrElse { throw CoercingParseValueException("Not a number: $v") }
