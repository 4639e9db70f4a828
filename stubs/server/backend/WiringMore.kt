/*
 * Registers graphql-java data fetchers for the Query and Mutation fields and for the nested types
 * Auth__User, PaymentMethods__Category and SecurityHub__User, answering mostly from the shared
 * BackendState and returning plain maps, lists or scalars. Top-level fields find the caller
 * through user(state). Nested fields instead read the User or PaymentMethodCategory that the
 * parent's view map carries under "__user" or "__category", so those parent maps must include that
 * key. The list fields slice their results by cursor or page number. The private helpers at the
 * end build the risk and referral maps shared by several fields.
 */
package backend

import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.math.BigDecimal
import java.util.UUID

/** The fields of [SDL_MORE], each answered from [state] (rules in Accounts.kt and Products.kt). */
internal fun wireMore(wiring: RuntimeWiring.Builder, state: BackendState) {
    fun DataFetchingEnvironment.me() = user(state)
    fun DataFetchingEnvironment.arg(name: String): String? = getArgument<Any?>(name)?.toString()
    fun DataFetchingEnvironment.owner() = getSource<Map<String, Any?>>()!!["__user"] as User

    wiring.type("Query") { t ->
        t.dataFetcher("getVerificationCode") { env ->
            env.me().emailVerification.let { mapOf("id" to it.id, "verified" to it.verified, "metadata" to it.metadata) }
        }
        t.dataFetcher("userPreferences") { env -> preferencesView(state, env.me()) }
        t.dataFetcher("userByInvitationCode") { env ->
            state.users.values.firstOrNull { it.invitationCode == env.arg("code")!!.trim().uppercase() }?.let { publicUserView(it) }
        }
        t.dataFetcher("paginatedInvitations") { env ->
            val all = state.invitationNodes(env.me()) // (cursor, node), EarnWiring.kt
            val perPage = (env.getArgument<Int>("perPage") ?: 10).coerceAtLeast(1)
            val from = env.arg("after")?.let { c -> all.indexOfFirst { it.first == c } + 1 }
                ?: env.arg("before")?.let { c -> (all.indexOfFirst { it.first == c } - perPage).coerceAtLeast(0) } ?: 0
            val page = all.drop(from).take(perPage)
            mapOf("edges" to page.map { mapOf("cursor" to it.first, "node" to it.second) },
                "startCursor" to page.firstOrNull()?.first?.takeIf { from > 0 }, "endCursor" to page.lastOrNull()?.first?.takeIf { from + page.size < all.size })
        }
        t.dataFetcher("totalInviteesReward") { env -> state.totalInviteesReward(env.me()).toDouble() }
        t.dataFetcher("referralsSettings") { env ->
            env.me()
            with(state.referralSettings) { mapOf("tierLevel" to tierLevel, "operationsGoal" to operationsGoal, "volumeGoal" to volumeGoal.toDouble(),
                "referrerReward" to referrerReward.toDouble(), "inviteeReward" to inviteeReward.toDouble(), "minAmount" to minAmount.toDouble(),
                "operationType" to operationType) }
        }
        t.dataFetcher("isPeerIdentity") { env -> state.isPeerIdentity(env.me(), env.arg("identityValue")!!, env.arg("operationId")!!) }
        t.dataFetcher("matchingPeerStatus") { env -> env.me().peerTypes[env.arg("peerId")] }
        t.dataFetcher("myOperations") { env ->
            val user = env.me()
            @Suppress("UNCHECKED_CAST")
            fun list(key: String) = (env.filter(key) as List<String>?)?.takeIf { it.isNotEmpty() }
            val pagination = env.getArgument<Map<String, Any?>>("pagination").orEmpty()
            val perPage = (pagination["perPage"] as Int? ?: 20).coerceAtLeast(1)
            state.operationsOf(user).filter { op -> op.userId == user.id && list("operationTypes")?.contains(op.type) != false && list("status")?.contains(op.status) != false }
                .drop(((pagination["page"] as Int? ?: 1) - 1).coerceAtLeast(0) * perPage).take(perPage).map { operationView(state, it, user) }
        }
        // The user's operations (or, with onlyMine, those the user started), newest first unless sorted ASC, a page at a time.
        t.dataFetcher("myPaginatedOperations") { env ->
            val user = env.me()
            @Suppress("UNCHECKED_CAST")
            fun list(key: String) = (env.filter(key) as List<String>?)?.takeIf { it.isNotEmpty() }
            val pagination = env.getArgument<Map<String, Any?>>("pagination").orEmpty()
            val perPage = (pagination["perPage"] as Int? ?: 20).coerceAtLeast(1)
            val ops = state.operationsOf(user).filter { op ->
                (env.filter("onlyMine") != true || op.userId == user.id) && list("operationTypes")?.contains(op.type) != false &&
                    list("status")?.contains(op.status) != false
            }.let { if (pagination["sortDirection"] == "ASC") it.reversed() else it }
            // a page after or before an operation's id (the cursors), else by page number
            val before = (pagination["before"] as String?)?.let { c -> ops.indexOfFirst { it.id == c } }
            val from = (pagination["after"] as String?)?.let { c -> ops.indexOfFirst { it.id == c } + 1 }
                ?: before?.let { (it - perPage).coerceAtLeast(0) } ?: (((pagination["page"] as Int? ?: 1) - 1).coerceAtLeast(0) * perPage)
            val page = ops.subList(from.coerceAtMost(ops.size), (before ?: ops.size).coerceAtMost(from + perPage).coerceAtLeast(from).coerceAtMost(ops.size))
            mapOf("startCursor" to page.firstOrNull()?.id?.takeIf { from > 0 }, "endCursor" to page.lastOrNull()?.id?.takeIf { from + page.size < ops.size },
                "edges" to page.map { mapOf("cursor" to it.id, "node" to operationView(state, it, user)) })
        }
        t.dataFetcher("c2cScaleRate") { env ->
            state.c2cScaleRate(env.me(), env.arg("operationType")!!, env.arg("sourceCurrencyId")!!, env.arg("destinationCurrencyId")!!,
                env.getArgument("sourceGrossAmount"), env.getArgument("destinationNetAmount"))
        }
        t.dataFetcher("checkDlocalLimits") { env ->
            val user = env.me()
            val category = state.category(env.arg("paymentMethodId")!!).id
            val left = state.monthlyLeft(user, category)
            mapOf("withinLimits" to (BigDecimal(env.arg("amount")) <= left), "monthlyLimit" to state.monthlyLimit(user).toInt(),
                "monthlySellLimit" to state.monthlyLimit(user).toInt(), "userLimit" to left.toDouble())
        }
        t.dataFetcher("dalrenixPaymentsLimits") { env -> state.dalrenixLimits(env.me(), env.arg("quoteHash")!!) }
        t.dataFetcher("getDirectSellDlocalProgress") { env ->
            mapOf("operationErrors" to (state.operation(env.me(), env.arg("operationId")!!).metadata["operationErrors"] ?: emptyList<Any>()))
        }
        // The leaf categories in the currency of the country (the user's by default), and those the user's payment
        // methods were last used with, newest first; with supportsThirdPartyInstance only those that take third parties.
        // One restricted to an operation type (BUY_ONLY, SELL_ONLY) comes with that type only, and a prepaid card, which
        // funds the user's own card, only while that card is active.
        t.dataFetcher("suggestedPaymentMethodCategories") { env ->
            val user = env.me()
            val currency = state.countries[env.arg("country") ?: user.country]?.localCurrency
            val thirdParty = env.getArgument<Boolean>("supportsThirdPartyInstance") == true
            val only = "${env.arg("operationType")}_ONLY"
            val usable = { c: PaymentMethodCategory -> (!thirdParty || c.supportsThirdParty) && state.paymentMethodCategories.values.none { it.parentId == c.id } &&
                c.restrictions.all { !it.endsWith("_ONLY") || it == only } && (!c.id.startsWith("torrerix:prepaid-card:") || user.card?.status == "ACTIVE") }
            val recent = state.operations.filter { it.userId == user.id && it.paymentMethodPuri != null }.sortedByDescending { it.createdAt }
                .mapNotNull { op -> state.instances.values.firstOrNull { it.puri == op.paymentMethodPuri }?.categoryId }.distinct()
            mapOf(
                "countryPaymentMethods" to state.paymentMethodCategories.values.filter { it.currency == currency && usable(it) }.map { categoryView(state, it) },
                "recentPaymentMethods" to recent.mapNotNull { state.paymentMethodCategories[it] }.filter(usable).map { categoryView(state, it) })
        }
        // The Dalrenix (Pix) payment and the Stellar direct withdrawal keep their errors on the operation, as above.
        for (field in listOf("getDalrenixPaymentProgress", "getStellarDirectWithdrawProgress")) {
            t.dataFetcher(field) { env ->
                mapOf("operationErrors" to (state.operation(env.me(), env.arg("operationId")!!).metadata["operationErrors"] ?: emptyList<Any>()))
            }
        }
        t.dataFetcher("getDictKeyInfo") { env -> env.me(); state.pixKeyInfo(env.arg("dictKey")!!.trim()) }
        t.dataFetcher("drareraSignedUrl") { env ->
            state.drareraSignedUrl(env.me(), env.arg("sourceAmount")!!, env.arg("paymentMethodCategoryId")!!, env.arg("redirectUrl")!!)
        }
        t.dataFetcher("valridorAccountBalance") { env -> mapOf("availableBalance" to state.valridorBalance(env.me(), env.arg("currency")!!)) }
        t.dataFetcher("cryptoWallet") { env ->
            val user = env.me()
            state.cryptoWallet(user, env.arg("cryptoCurrencyId")!!, env.arg("paymentMethodCategoryId"))?.let { state.cryptoWalletView(user, it) }
        }
        t.dataFetcher("debitCardAvailability") { env ->
            val user = env.me()
            val active = user.card?.status == "ACTIVE"
            // Funds go to an active card: the virtual one, or the physical one its partner made operational.
            val fundable = active || state.cardUser(user)?.status == "OPERATIONAL"
            mapOf("cost" to state.virtualCardCost, "available" to state.canUseVirtualCard(user), "addFundsAvailable" to fundable)
        }
        t.dataFetcher("debitCardUser") { env -> state.cardUser(env.me())?.let { mapOf("id" to it.id, "authKeyId" to it.authKeyId, "status" to it.status) } }
        t.dataFetcher("debitCardRate") { env ->
            val local = state.currency(env.me().profile["localCurrency"] as String)
            val amount = env.getArgument<BigDecimal>("amount")!!
            mapOf("exchangeCurrency" to currencyView(local), "exchangeAmount" to mapOf(
                "withoutFees" to state.convert(amount, "USD", local.id, null), "withFees" to state.convert(amount, "USD", local.id, "SELL")))
        }
        t.dataFetcher("bridgeRetailUserSignupStatus") { env -> val user = env.me(); user.bridge?.let { bridgeView(user, it) } }
        t.dataFetcher("personaInquiry") { env -> state.personaInquiry(env.me()).let { mapOf("inquiryId" to it.inquiryId, "sessionToken" to it.sessionToken) } }
    }

    wiring.type("Auth__User") { t ->
        t.dataFetcher("canUseDalrenixPayments") { env -> env.owner().let { it.status == "ACTIVE" && it.country == "BRA" } }
        t.dataFetcher("permissions") { env ->
            val u = env.owner()
            val direct = u.tierLevel >= 2 && env.arg("paymentMethodId")?.let { state.paymentMethodCategories[it] } != null
            val vip = "vip" in u.tags
            listOf(mapOf("userId" to u.id, "accept" to (u.tierLevel >= 1), "request" to (u.tierLevel >= 1), "direct" to direct,
                "directBuy" to direct, "directSell" to direct, "amountRange" to state.monthlyLimit(u).toInt(), "vipAccept" to vip, "vipRequest" to vip))
        }
        t.dataFetcher("referrer") { env -> state.referrerOf(env.owner())?.let { referralUserView(state, it) } }
        t.dataFetcher("referrals") { env -> referralUserView(state, env.owner()) }
    }
    wiring.type("PaymentMethods__Category") { t ->
        t.dataFetcher("directWithdrawCategory") { env ->
            (env.getSource<Map<String, Any?>>()!!["__category"] as PaymentMethodCategory).directWithdrawCategory?.let { categoryView(state, state.category(it)) }
        }
        t.dataFetcher("fees") { env ->
            val category = env.getSource<Map<String, Any?>>()!!["__category"] as PaymentMethodCategory
            category.fees.filterKeys { env.arg("type") == null || it == env.arg("type") }.map { (type, amount) ->
                mapOf("id" to "${category.id}:$type", "amount" to amount.toDouble(), "takerAmount" to 0.0, "type" to type) }
        }
        t.dataFetcher("commissions") { env ->
            val category = env.getSource<Map<String, Any?>>()!!["__category"] as PaymentMethodCategory
            val type = env.arg("type") ?: "BUY"
            listOf(mapOf("id" to UUID.nameUUIDFromBytes("${category.id}:$type".toByteArray()).toString(), "takerPercentage" to 0.0,
                "servicePercentage" to (state.spread * BigDecimal(100)).toDouble()))
        }
    }
    wiring.type("SecurityHub__User") { t ->
        t.dataFetcher("verificationStatus") { env -> verificationStatus(env.owner()) }
        t.dataFetcher("watchlistVerified") { env -> env.owner().tierLevel >= 2 }
        t.dataFetcher("verificationRequestedAt") { env -> env.owner().persona?.createdAt?.toString() }
        t.dataFetcher("volumes") { env -> mapOf("lifetime" to state.lifetimeVolume(env.owner()).toDouble()) }
        t.dataFetcher("riskLevel") { env -> riskView(state, env.owner()) }
    }

    wiring.type("Mutation") { t ->
        t.dataFetcher("verifyEmail") { env -> state.requestEmailVerification(env.me(), env.arg("email")!!, env.arg("redirectTo")) }
        t.dataFetcher("verifyEmailConfirm") { env -> state.confirmEmail(env.arg("code")!!) }
        t.dataFetcher("verifyEmailConfirmOauth2") { env -> state.confirmOauth2Email(env.me()) }
        t.dataFetcher("sendPhoneVerificationCode") { env ->
            val user = env.me()
            state.sendPhoneCode(user, env.arg("phoneCountryCode")!!, env.arg("phone")!!, env.arg("method")!!)
            userView(state, user)["securityHub"]
        }
        t.dataFetcher("verifyPhone") { env ->
            val user = env.me()
            state.verifyPhone(user, env.arg("phoneCountryCode")!!, env.arg("phone")!!, env.arg("code")!!)
            userView(state, user)["securityHub"]
        }
        t.dataFetcher("kountDeviceVerification") { env -> state.confirmDevice(env.arg("code")!!) }
        for ((field, provider) in listOf("googleLogin" to "GOOGLE", "facebookLogin" to "FACEBOOK")) {
            t.dataFetcher(field) { env ->
                loginView(state, state.socialLogin(provider, env.getArgument("params")!!, env.arg("code"), env.mfaReset(), env.device(), env.graphQlContext.get("ip"))
                    .also { r -> r.jwt?.let { state.sessionOf(it).source = provider.lowercase() } })
            }
        }
        t.dataFetcher("createMfaSecret") { env -> state.createMfaSecret(env.me()).let { (secret, qr) -> mapOf("secret" to secret, "qrCode" to qr) } }
        t.dataFetcher("verifyMfaSecret") { env -> state.verifyMfaSecret(env.me(), env.arg("code")!!) }
        t.dataFetcher("deleteMfaSecret") { env -> state.deleteMfaSecret(env.me(), env.arg("mfaCode")) }
        t.dataFetcher("tagUser") { env -> state.tagUser(env.me(), env.arg("tag")!!) }
        t.dataFetcher("removeUserTag") { env -> state.removeUserTag(env.me(), env.arg("tag")!!) }
        t.dataFetcher("updateRiskLevel") { env ->
            val user = env.me()
            state.updateRiskLevel(user, env.arg("maritalStatus")!!, listOf("partnerIdType", "partnerId", "partnerFirstName", "partnerLastName").associateWith { env.arg(it) })
            riskView(state, user)
        }
        t.dataFetcher("sendLeanplumDeviceId") { env -> state.sendLeanplumDeviceId(env.me(), env.arg("userId")!!, env.arg("deviceId")!!) }
        t.dataFetcher("saveRecentPaymentMethod") { env -> state.saveRecentPaymentMethod(env.me(), env.arg("paymentMethod")!!) }
        t.dataFetcher("addAutomaticWithdrawPaymentMethod") { env ->
            state.addAutomaticWithdraw(env.me(), env.arg("instancePuri"), env.arg("categoryId"), env.arg("email"), env.arg("mfaCode"))
        }
        t.dataFetcher("addMatchingPeer") { env -> state.addMatchingPeer(env.me(), env.arg("peerId")!!, env.arg("operationId"), env.arg("type")!!) }
        t.dataFetcher("confirmOperation") { env -> state.confirmOperation(env.me(), env.arg("id")!!, env.arg("confirmationMessage"), env.arg("mfaCode")) }
        t.dataFetcher("completeOperation") { env -> state.completeOperation(env.me(), env.arg("id")!!, env.getArgument("tags"), env.arg("identityValue")) }
        t.dataFetcher("unmatchOperation") { env -> state.unmatchOperation(env.me(), env.arg("id")!!) }
        t.dataFetcher("updateOperationStatus") { env ->
            val user = env.me()
            operationView(state, state.updateOperationStatus(user, env.arg("id")!!, env.arg("status")!!), user)
        }
        t.dataFetcher("sendOperationReminder") { env -> state.sendReminder(env.me(), env.arg("id")!!) }
        t.dataFetcher("c2cPromoteRegularMatch") { env -> state.promoteC2C(env.me(), env.arg("id")!!) }
        t.dataFetcher("makeStellarDirectWithdraw") { env ->
            state.stellarWithdraw(env.me(), env.getArgument("sourceAmount")!!, env.arg("destCurrency")!!, env.arg("paymentMethodInstancePuri")!!, env.arg("mfaCode"))
        }
        t.dataFetcher("makeDrareraDirectWithdraw") { env ->
            state.drareraWithdraw(env.me(), env.arg("transactionId")!!, env.arg("depositWalletAddress")!!)
        }
        t.dataFetcher("createChatMessage") { env ->
            val m = state.createChatMessage(env.me(), env.arg("roomId")!!, env.arg("message"), env.arg("attachmentId"))
            mapOf("id" to m.id, "message" to m.message, "attachment" to m.attachmentId?.let { fileView(state.files.getValue(it)) }, "createdAt" to m.createdAt)
        }
        t.dataFetcher("initializeDalrenixOrder") { env -> state.initializeDalrenixOrder(env.me(), env.arg("qr"), env.arg("dictKey"), env.getArgument("amount")) }
        t.dataFetcher("createCryptoWallet") { env ->
            val user = env.me()
            state.cryptoWalletView(user, state.createCryptoWallet(user, env.arg("cryptoCurrencyId")!!, env.arg("paymentMethodCategoryId")!!))
        }
        t.dataFetcher("createVirtualCard") { env -> state.createVirtualCard(env.me()) }
        t.dataFetcher("deleteVirtualCard") { env -> state.deleteVirtualCard(env.me()) }
        t.dataFetcher("createPushProvisioningRequest") { env -> state.provisionCard(env.me(), env.getArgument("googlePay")!!, env.arg("walletProvider")) }
        t.dataFetcher("createBridgeKYCLink") { env -> val user = env.me(); bridgeView(user, state.bridgeCustomer(user)) }
        t.dataFetcher("createBridgeCardKYCLink") { env -> state.bridgeCardKyc(env.me()) }
        t.dataFetcher("createVirtualAccount") { env -> state.createVirtualAccount(env.me(), env.arg("currency")) }
        t.dataFetcher("valridorCreateRegistrationLink") { env -> state.valridorRegistrationLink(env.me()) }
        t.dataFetcher("valridorConnectAccount") { env -> mapOf("accountId" to state.valridorConnect(env.me(), env.arg("code")!!).accountId) }
        for ((kind, name) in listOf("purchase" to "Purchase", "payin" to "EnterprisePayin")) {
            t.dataFetcher("confirm$name") { env -> state.confirmMerchantRequest(env.me(), kind, env.arg("id"), env.arg("mfaCode")) }
            t.dataFetcher("cancel$name") { env -> state.cancelMerchantRequest(env.me(), kind, env.arg("id")) }
        }
        t
    }
}

internal fun publicUserView(u: User) = mapOf("id" to u.id, "email" to u.email, "isGuest" to (u.status != "ACTIVE"),
    "avatar" to u.profile["avatar"], "firstName" to u.firstName, "lastName" to u.lastName, "username" to u.username)

private fun riskView(state: BackendState, u: User): Map<String, Any?> {
    val score = state.riskScore(u)
    val info = u.riskInfo
    return mapOf("createdAt" to (info?.createdAt ?: u.registeredAt), "maritalStatus" to info?.maritalStatus, "partnerFirstName" to info?.partner?.get("partnerFirstName"),
        "partnerLastName" to info?.partner?.get("partnerLastName"), "partnerId" to info?.partner?.get("partnerId"),
        "partnerIdType" to info?.partner?.get("partnerIdType"), "riskLevel" to riskLevel(score), "score" to score, "userId" to u.id)
}

private fun referralUserView(state: BackendState, u: User) = mapOf("id" to u.id, "firstName" to u.firstName, "lastName" to u.lastName,
    "email" to u.email, "shouldGiveReward" to state.referralGoalMet(u),
    "progressData" to mapOf("tierLevel" to u.tierLevel, "completedOperations" to u.completedOperations, "volume" to state.lifetimeVolume(u)))
