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
import graphql.schema.idl.TypeRuntimeWiring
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
            state.currencies.values.filter { env.filter("isEnabled") != false }.map { currencyView(it) }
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
        t.dataFetcher("verifiedEmails") { env ->
            val user = env.getSource<Map<String, Any?>>()!!["__user"] as User
            val secondary = user.secondaryEmails.filter { it.verified }.map { mapOf("email" to it.email) }
            if (env.getArgument<Boolean>("secondary") == true) secondary else listOf(mapOf("email" to user.email)) + secondary
        }
    }

    wiring.type("Mutation") { t ->
        t.dataFetcher("login") { env ->
            val result = state.login(env.getArgument("email")!!, env.getArgument("password")!!, env.getArgument("code"))
            mapOf("authenticationResponse" to result.jwt?.let { tokenView(state, it) }, "challengeMethod" to result.challengeMethod,
                "userId" to result.user.id, "email" to maskEmail(result.user.email), "phone" to result.user.phone?.let { "*".repeat(it.length - 2) + it.takeLast(2) })
        }
        t.dataFetcher("logout") { env -> state.logout(env.jwt()); true }
        t.dataFetcher("refreshJwt") { env -> tokenView(state, state.refresh(env.jwt())) }
        t.dataFetcher("signUpPartial") { env ->
            val (user, jwt) = state.signUpPartial(env.getArgument("user")!!)
            env.getArgument<Map<String, Any?>>("preferences")?.let { state.updatePreferences(user, it) }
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
    }

    val schema = SchemaGenerator().makeExecutableSchema(SchemaParser().parse(SDL), wiring.build())
    return GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(errors).build()
}

// ---- views: the state's objects as the schema's types --------------------------------------

private fun userView(state: BackendState, u: User): Map<String, Any?> = mapOf(
    "__user" to u, "id" to u.id, "email" to u.email, "firstName" to u.firstName, "lastName" to u.lastName,
    "addressLine1" to u.addressLine1, "addressLine2" to u.addressLine2, "birthDate" to u.birthDate, "phone" to u.phone,
    "phoneCountryCode" to u.phoneCountryCode, "postalCode" to u.postalCode, "city" to u.city, "state" to u.state,
    "status" to u.status, "registeredAt" to u.registeredAt, "createdAt" to u.registeredAt, "country" to u.country,
    "countryInfo" to state.countries[u.country]?.let { countryView(it) }, "username" to u.username,
    "editableUsername" to (u.username == null), "roles" to u.roles.toList(), "isCashier" to ("cashier" in u.roles),
    "canUseValridor" to (u.country == "US"), "canUseBridge" to (u.status == "ACTIVE"), "canUseEURVirtualAccount" to (u.tierLevel >= 2),
    "canUseDrarera" to (u.status == "ACTIVE"), "tags" to u.tags.toList(), "canUseVirtualCard" to (u.tierLevel >= 2),
    "showSimplifiedPayoutsView" to false,
    "securityHub" to mapOf("id" to "sh-${u.id}", "tierLevel" to u.tierLevel, "facialVerified" to (u.tierLevel >= 2),
        "documentVerified" to (u.tierLevel >= 2), "phoneValidated" to (u.phone != null), "status" to if (u.tierLevel > 0) "approved" else "pending"),
    "migrationStatus" to mapOf("baseMigrationStatus" to "COMPLETED", "tierMigrationStatus" to "COMPLETED", "acceptedTerms" to true),
    "numbers" to mapOf("id" to "n-${u.id}", "score" to 5.0, "completedOperations" to u.completedOperations,
        "sendAmountLimitInUsd" to if (u.tierLevel >= 2) 10000 else 1000),
    "preferences" to preferencesView(state, u),
)

private fun preferencesView(state: BackendState, u: User): Map<String, Any?> = u.preferences + mapOf(
    "id" to "p-${u.id}",
    "mfa" to u.mfa + ("id" to "mfa-${u.id}"),
    "communication" to u.communication.toMap(),
    "profile" to u.profile + mapOf("id" to "pp-${u.id}",
        "walletCurrency" to (u.profile["walletCurrency"] as String?)?.let { currencyView(state.currency(it)) },
        "localCurrency" to (u.profile["localCurrency"] as String?)?.let { currencyView(state.currency(it)) }),
)

private fun currencyView(c: Currency) = mapOf("id" to c.id, "name" to c.name, "symbol" to c.symbol, "precision" to c.precision,
    "translationTag" to "CURRENCY_${c.id}", "isEnabled" to true)

private fun countryView(c: Country) = mapOf("id" to c.id, "name" to c.name, "isoCode2" to c.id, "image" to null,
    "translationTag" to "COUNTRY_${c.id}", "phoneCode" to c.phoneCode, "phoneRegex" to c.phoneRegex, "isEnabled" to c.enabled)

private fun regionView(state: BackendState, r: Region) = mapOf("id" to r.id, "name" to r.name, "translationTag" to "STATE_${r.id}",
    "createdAt" to state.catalogCreatedAt, "updatedAt" to state.catalogCreatedAt)

private fun tokenView(state: BackendState, jwt: String) = mapOf("jwt" to jwt, "expiresAt" to state.expiresAt(jwt))

private fun maskEmail(email: String) = email.replace(Regex("(?<=.).(?=[^@]*@)"), "*")

// ---- plumbing ------------------------------------------------------------------------------

private fun DataFetchingEnvironment.jwt(): String? = graphQlContext.get<String>("jwt")

private fun DataFetchingEnvironment.user(state: BackendState): User = state.authenticate(jwt())

private fun DataFetchingEnvironment.filter(key: String): Any? = getArgument<Map<String, Any?>>("filter")?.get(key)

private fun RuntimeWiring.Builder.type(name: String, block: (TypeRuntimeWiring.Builder) -> Unit) {
    type(TypeRuntimeWiring.newTypeWiring(name).also(block))
}

/** A refusal ([BackendError]) becomes an error with its code; anything else is reported as it is. */
private val errors = DataFetcherExceptionHandler { params ->
    val e = params.exception
    val error = GraphqlErrorBuilder.newError(params.dataFetchingEnvironment)
        .message(e.message ?: e.toString())
        .extensions(mapOf("code" to ((e as? BackendError)?.code ?: "INTERNAL_SERVER_ERROR")))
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
