package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A refusal the app sees as a GraphQL error: the message, and [code] with [extensions] in its extensions. */
class BackendError(val code: String, message: String = code, val extensions: Map<String, Any?> = emptyMap()) : RuntimeException(message)

/** [wallet]: the app's wallet holds it (a balance); the others are local currencies paid in or out. */
class Currency(val id: String, val name: String, val symbol: String?, val precision: Int, val wallet: Boolean) { var enabled = true }
class Country(val id: String, val name: String, val phoneCode: String, val phoneRegex: String?, val localCurrency: String, val enabled: Boolean)
class Region(val id: String, val countryId: String, val name: String)

class User(val id: String, var email: String, passwordHash: String, var firstName: String, var lastName: String,
           val accountType: String, var country: String, val registeredAt: Instant) {
    var passwordHash = passwordHash
    var status = "PARTIAL"
    var birthDate: Instant? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var phone: String? = null
    var phoneCountryCode: String? = null
    var username: String? = null
    var referrer: String? = null
    val roles = mutableListOf("user")
    val tags = mutableListOf<String>()
    val secondaryEmails = mutableListOf<SecondaryEmail>()
    val preferences = mutableMapOf<String, Any?>("mobilePin" to false, "mobileBiometrics" to false, "automaticWithdrawsEnabled" to false)
    val mfa = mutableMapOf<String, Any?>("method" to null, "login" to false, "operations" to false, "editPaymentMethods" to false)
    val profile = mutableMapOf<String, Any?>("language" to "en", "timezone" to "UTC", "hideBalances" to false, "avatar" to null)
    val communication = mutableMapOf<String, Any?>()
    val balances = linkedMapOf<String, BigDecimal>()
    /** The device secrets ("mobilePin", "mobileBiometrics"): hash and tries left. */
    val deviceSecrets = mutableMapOf<String, DeviceSecret>()
    var tierLevel = 0
    var completedOperations = 0
    // verification, sign-in and settings (Accounts.kt)
    val emailVerification = EmailVerification(UUID.randomUUID().toString())
    var phoneValidated = false
    var pendingPhone: PhoneCode? = null
    val trustedDevices = mutableSetOf<String>()
    var mfaSecret: String? = null
    var pendingMfaSecret: String? = null
    var mfaResetCodes: Pair<String, String>? = null
    val socialIds = mutableMapOf<String, String>()
    var riskInfo: RiskInfo? = null
    val leanplumDevices = mutableSetOf<String>()
    /** Leanplum's unsubscribe channels of the user (LeanplumWiring.kt). */
    val unsubscribeChannels = mutableSetOf<String>()
    val recentPaymentMethods = mutableListOf<String>()
    var automaticWithdraw: String? = null
    val peerTypes = mutableMapOf<String, String>()
    val captchaChallenges = mutableSetOf<String>()
    val invitationCode get() = id.replace("-", "").take(8).uppercase()
    // providers' records (Products.kt)
    var card: VirtualCard? = null
    var cardUser: CardUser? = null
    var bridge: BridgeCustomer? = null
    val cryptoWallets = mutableMapOf<String, CryptoWallet>()
    var valridorAccount: ValridorAccount? = null
    var persona: PersonaInquiry? = null
    /** Wrong passwords in a row, and the end of the lock that the last allowed one starts. */
    var failedLogins = 0
    var lockedUntil: Instant? = null
    /** The peers' rating, the simplified payouts screen, and the steps of the move from the old platform. */
    var score = 5.0
    var simplifiedPayoutsView = false
    val migration = mutableMapOf<String, Any?>("baseMigrationStatus" to "COMPLETED", "tierMigrationStatus" to "COMPLETED", "acceptedTerms" to true)
}

/** [unlisted]: left out of the lists that ask for listed categories only. */
class PaymentMethodCategory(val id: String, val name: String, val currency: String, val fields: List<String>,
                            val parentId: String? = null, val supportsThirdParty: Boolean = false, val maxInstances: Int = 5,
                            val unlisted: Boolean = false) {
    /** The fixed fee in the wallet's currency by operation type ("BUY", "SELL"), taken besides the amount. */
    val fees = mutableMapOf<String, BigDecimal>()
    /** What its views answer: offered at all, shown in the filters, its instances made per operation, its bank picked later, and its version's restrictions. */
    var enabled = true; var filterable = true; var requiresTransientInstance = false; var lazyBankSelection = false
    var restrictions = emptyList<String>()
    /** The category whose accounts a direct (dLocal) withdrawal through this one pays out to, if it offers one. */
    var directWithdrawCategory: String? = null
}
class PaymentMethodInstance(val id: String, val userId: String, val categoryId: String) {
    val puri get() = "pm:$categoryId:$id"
    var alias: String? = null
    var data: Map<String, Any?> = emptyMap()
    var markedAsDefault = false
    var isTransient = false
    var belongsTo: String? = null
    var thirdPartyFirstName: String? = null
    var thirdPartyLastName: String? = null
    val isThirdParty get() = thirdPartyFirstName != null || thirdPartyLastName != null
}

/** A money movement. [userId] started it; [peerId] is the other user of a send or a request. */
class Operation(val id: String, val type: String, val userId: String, var peerId: String?, val amount: BigDecimal,
                val currency: String, val concept: String?, val createdAt: Instant) {
    val hash = id.replace("-", "").take(10).uppercase()
    var status = "CREATED"
    var updatedAt = createdAt
    var localAmount: BigDecimal? = null
    var localCurrency: String? = null
    var paymentMethodPuri: String? = null
    /** The taker's own payment method that a taken BUY/SELL offer goes through. */
    var takerPaymentMethodPuri: String? = null
    var cancelationCode: String? = null
    var cancelationMessage: String? = null
    val events = mutableListOf<Pair<Instant, String>>()
    /** What the peer-to-peer steps and providers record on it (confirmation message, tags, reminders, errors). */
    val metadata = mutableMapOf<String, Any?>()
    /** The service fee taken besides [amount] (a send's fee). */
    var fee: BigDecimal = BigDecimal.ZERO
    val isOpen get() = status in setOf("CREATED", "PENDING", "ACCEPTED", "CONFIRMED")
}

class DeviceSecret(val hash: String) { var triesLeft = DeviceSecret.TRIES; companion object { const val TRIES = 5 } }
class SecondaryEmail(val email: String, val code: String) { var verified = false }
class Session(val id: String, val userId: String, val openedAt: Instant = Instant.now()) { var active = true; var deviceType: String? = null; var source = "password" }

/**
 * The stand-in's whole state: catalogs, users, sessions and the supported builds. Every answer of
 * the server is read from here, every mutation changes it. Tests may reach in to arrange a case
 * (e.g. [minimumSupportedBuild]) and to check what a job left behind.
 */
class BackendState {
    var now: () -> Instant = { Instant.now() }
    var sessionLength: Duration = Duration.ofHours(1)

    /** Builds below this number are answered as unsupported by isAppSupported. */
    var minimumSupportedBuild = 1

    val currencies = listOf(
        Currency("USD", "US Dollar", "$", 2, true), Currency("EUR", "Euro", "€", 2, true),
        Currency("USDC", "USD Coin", "USDC", 6, true), Currency("BTC", "Bitcoin", "₿", 8, true),
        Currency("USDT", "Tether", "USDT", 6, true),
        Currency("MXN", "Mexican Peso", "$", 2, false), Currency("ARS", "Argentine Peso", "$", 2, false),
        Currency("BRL", "Brazilian Real", "R$", 2, false), Currency("COP", "Colombian Peso", "$", 2, false),
        Currency("CLP", "Chilean Peso", "$", 0, false), Currency("PEN", "Peruvian Sol", "S/", 2, false),
        Currency("DALLABEX", "Stellar USDC", "USDC", 7, false),
        // the Brazilian real as dLocal pays it out (a direct withdrawal is priced in it)
        Currency("DBRL", "Brazilian Real", "R$", 2, false),
    ).associateBy { it.id }

    /** Units of each currency one US dollar buys (mid rate); buying and selling move it by [spread]. */
    val usdRates = mutableMapOf(
        "USD" to BigDecimal("1"), "EUR" to BigDecimal("0.92"), "USDC" to BigDecimal("1"), "USDT" to BigDecimal("1"), "BTC" to BigDecimal("0.000016"),
        "MXN" to BigDecimal("17.20"), "ARS" to BigDecimal("950"), "BRL" to BigDecimal("5.05"), "COP" to BigDecimal("3900"),
        "CLP" to BigDecimal("930"), "PEN" to BigDecimal("3.75"), "DALLABEX" to BigDecimal("1"), "DBRL" to BigDecimal("5.05"),
    )
    var spread = BigDecimal("0.01")

    val countries = listOf(
        Country("MEX", "Mexico", "52", "^\\d{10}$", "MXN", true), Country("ARG", "Argentina", "54", "^\\d{10}$", "ARS", true),
        Country("BRA", "Brazil", "55", "^\\d{10,11}$", "BRL", true), Country("COL", "Colombia", "57", "^\\d{10}$", "COP", true),
        Country("CHL", "Chile", "56", "^\\d{9}$", "CLP", true), Country("PER", "Peru", "51", "^\\d{9}$", "PEN", true),
        Country("USA", "United States", "1", "^\\d{10}$", "USD", true), Country("VEN", "Venezuela", "58", null, "USD", false),
    ).associateBy { it.id }

    val regions = listOf(
        Region("MX-CMX", "MEX", "Ciudad de México"), Region("MX-JAL", "MEX", "Jalisco"), Region("MX-NLE", "MEX", "Nuevo León"),
        Region("AR-B", "ARG", "Buenos Aires"), Region("AR-X", "ARG", "Córdoba"), Region("BR-SP", "BRA", "São Paulo"),
        Region("BR-RJ", "BRA", "Rio de Janeiro"), Region("CO-DC", "COL", "Bogotá"), Region("CO-ANT", "COL", "Antioquia"),
        Region("CL-RM", "CHL", "Santiago"), Region("PE-LIM", "PER", "Lima"), Region("US-CA", "USA", "California"),
        Region("US-FL", "USA", "Florida"), Region("US-NY", "USA", "New York"),
    )
    val catalogCreatedAt: Instant = Instant.parse("2020-01-01T00:00:00Z")

    val paymentMethodCategories = listOf(
        PaymentMethodCategory("torrerix:bank", "Bank transfer", "USD", emptyList()),
        PaymentMethodCategory("torrerix:bank:mexico", "SPEI", "MXN", listOf("clabe", "bankName"), "torrerix:bank", supportsThirdParty = true),
        PaymentMethodCategory("torrerix:bank:argentina", "CBU / CVU", "ARS", listOf("cbu"), "torrerix:bank", supportsThirdParty = true),
        PaymentMethodCategory("torrerix:bank:brazil", "Pix", "BRL", listOf("pixKey"), "torrerix:bank").apply { directWithdrawCategory = id },
        PaymentMethodCategory("torrerix:bank:usa", "ACH", "USD", listOf("accountNumber", "routingNumber"), "torrerix:bank"),
        PaymentMethodCategory("torrerix:p2p:zelle", "Zelle", "USD", listOf("email")),
        PaymentMethodCategory("torrerix:crypto:usdc", "USDC wallet", "USDC", listOf("address")),
        PaymentMethodCategory("torrerix:crypto:tether:tether-erc20", "Tether (ERC-20)", "USDT", listOf("address")),
        PaymentMethodCategory("torrerix:crypto:usd-coin:stellar", "USD Coin (Stellar)", "USDC", listOf("address")),
        PaymentMethodCategory("torrerix:crypto:bitcoin", "Bitcoin wallet", "BTC", listOf("address"), maxInstances = 1),
        PaymentMethodCategory("torrerix:e-transfer:valridor:usd", "Valridor", "USD", emptyList(), unlisted = true).apply { restrictions = listOf("BUY_ONLY") },
        PaymentMethodCategory("torrerix:prepaid-card:bridge", "Virtual card", "USD", emptyList(), unlisted = true).apply { restrictions = listOf("SELL_ONLY") },
        PaymentMethodCategory("torrerix:prepaid-card:cynevel", "Prepaid card", "ARS", emptyList(), unlisted = true).apply { restrictions = listOf("SELL_ONLY") },
    ).associateByTo(linkedMapOf()) { it.id }

    val users = linkedMapOf<String, User>()
    /** The identity provider's accepted captures: inquiry id to the steps taken (government-id, selfie). */
    val identityCaptures = mutableMapOf<String, MutableSet<String>>()
    /** Inquiries whose steps are all in. */
    val identityCompleted = mutableSetOf<String>()
    /** Completed inquiries whose verified identity the user saved for reuse. */
    val reusablePersonas = mutableSetOf<String>()
    /** The documents the inquiries' document steps opened, by id. */
    val identityDocuments = linkedMapOf<String, IdentityDocument>()
    /** E-mails, SMS and WhatsApp messages the backend sent (codes and links), oldest first. */
    val outbox = mutableListOf<Message>()
    /** Sign-in tokens the stand-in handed out as Google / Facebook ([issueProviderToken]). */
    val providerTokens = mutableMapOf<String, ProviderIdentity>()
    /** Device confirmation codes sent by e-mail: code to (user id, device id). */
    val pendingDevices = mutableMapOf<String, Pair<String, String>>()
    /** Sends in the last hour from which the send asks for a captcha. */
    var sendsBeforeCaptcha = 3
    var referralSettings = ReferralSettings()
    val merchantRequests = linkedMapOf<String, MerchantRequest>()
    val chatMessages = mutableListOf<ChatMessage>()
    /** How long the chat of a closed operation stays open. */
    var chatOpenAfterClose: Duration = Duration.ofDays(7)
    val files = linkedMapOf<String, StoredFile>()
    val dalrenixOrders = linkedMapOf<String, DalrenixOrder>()
    val drareraSessions = linkedMapOf<String, DrareraSession>()
    /** The operation types Drarera serves, and the categories it pays through (none named: any). */
    var drareraTypes = setOf("BUY", "SELL")
    var drareraCategories = setOf("torrerix:bank:united-kingdom", "torrerix:e-transfer:pix", "torrerix:bank:usa", "torrerix:debit-card", "torrerix:mobile")
    val valridorRegistrations = linkedMapOf<String, ValridorRegistration>()
    /** The card issue fee in US dollars, and monthly volume limits in US dollars by tier level. */
    var virtualCardCost = BigDecimal("5")
    var monthlyLimitsUsd = mapOf(0 to BigDecimal.ZERO, 1 to BigDecimal(1_000), 2 to BigDecimal(10_000), 3 to BigDecimal(50_000))
    var dalrenixDailyLimitUsd = BigDecimal(500)
    /** The bonus in percent on a rate that a client-to-client match gets. */
    var c2cBonusPercentage = BigDecimal("0.5")
    /** Bridge's partner banks that hold its virtual accounts, by currency: the bank's fields each account of it holds. */
    var bridgeBanks = mapOf(
        "USD" to mapOf("bankName" to "Bridge Partner Bank", "bankAddress" to "1 Main St, New York, NY", "bankRoutingNumber" to "026073150"),
        "EUR" to mapOf("eurBankName" to "Bridge Partner Bank EU", "eurBankAddress" to "1 Rue Centrale, Paris", "eurBic" to "BRDGFRPP"))
    /** The app's web address (its `ms_api_url_scheme` and `ms_url_host`), which the links the backend e-mails open. */
    var appWebAddress = "https://torrerix.example"
    val instances = linkedMapOf<String, PaymentMethodInstance>()
    val operations = mutableListOf<Operation>()
    val sessions = mutableMapOf<String, Session>()
    val earn = EarnState()
    private val secret = UUID.randomUUID().toString().toByteArray()

    fun userByEmail(email: String): User? = users.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun userByUsername(username: String): User? = users.values.firstOrNull { it.username.equals(username.trim(), ignoreCase = true) }

    fun isAppSupported(build: String?): Boolean? = build?.trim()?.toIntOrNull()?.let { it >= minimumSupportedBuild }

    // ---- accounts -------------------------------------------------------------------------

    fun signUpPartial(input: Map<String, Any?>): Pair<User, String> {
        val email = (input["email"] as String).trim()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw BackendError("INVALID_EMAIL")
        if (userByEmail(email) != null) throw BackendError("ERROR_USER_REGISTERED")
        val password = input["password"] as String
        if (password != input["passwordConfirmation"]) throw BackendError("PASSWORDS_DO_NOT_MATCH")
        if (password.length < 8) throw BackendError("VALIDATION_PASSWORD_LENGTH")
        val country = countries[input["country"] as String]?.takeIf { it.enabled } ?: throw BackendError("COUNTRY_NOT_ENABLED")
        val user = User(UUID.randomUUID().toString(), email, hash(password), input["firstName"] as String,
            input["lastName"] as String, input["accountType"] as String, country.id, now())
        user.referrer = input["referrerEmail"] as String?
        user.profile["walletCurrency"] = "USD"
        user.profile["localCurrency"] = country.localCurrency
        user.balances["USD"] = BigDecimal.ZERO
        users[user.id] = user
        operations.filter { it.type == "SEND" && it.status == "PENDING" && (it.metadata["peerEmail"] as String?).equals(email, true) }
            .forEach { it.peerId = user.id; move(user, it.currency, it.amount); record(it, "COMPLETED") }
        return user to openSession(user)
    }

    /** Completes a PARTIAL sign-up with the personal data; the account becomes ACTIVE. */
    fun signUpPartialConfirm(user: User, input: Map<String, Any?>): String {
        if (user.status != "PARTIAL") throw BackendError("USER_ALREADY_CONFIRMED")
        val country = countries[input["country"] as String] ?: throw BackendError("COUNTRY_NOT_ENABLED")
        if (regions.none { it.countryId == country.id && it.id == input["state"] }) throw BackendError("INVALID_STATE")
        user.firstName = input["firstName"] as String
        user.lastName = input["lastName"] as String
        user.birthDate = input["birthDate"] as Instant
        user.addressLine1 = input["addressLine1"] as String
        user.addressLine2 = input["addressLine2"] as String?
        user.city = input["city"] as String
        user.state = input["state"] as String
        user.country = country.id
        user.postalCode = input["postalCode"] as String
        user.phoneCountryCode = input["phoneCountryCode"] as String
        user.phone = input["phone"] as String
        user.referrer = (input["referrer"] as String?) ?: user.referrer
        user.status = "ACTIVE"
        user.tierLevel = 1
        return openSession(user)
    }

    /** Wrong passwords in a row that lock the account for [loginLock]. */
    var loginTries = 5
    var loginLock: Duration = Duration.ofMinutes(30)

    /**
     * A user with MFA on log-in gets the challenge method first and a session only with the code. A
     * wrong password tells the tries left; the last one locks the account until a time; a BANNED
     * account is refused.
     */
    fun login(email: String, password: String, code: String?, device: String? = null, reset: MfaReset? = null, ip: String? = null): LoginResult {
        val user = userByEmail(email) ?: throw BackendError("INVALID_CREDENTIALS", "Invalid email or password")
        user.lockedUntil?.takeIf { it.isAfter(now()) }?.let { throw loginLocked(it) }
        if (user.passwordHash != hash(password)) {
            val left = loginTries - ++user.failedLogins
            if (left > 0) throw BackendError("UNAUTHENTICATED", "Invalid email or password", mapOf("remainingTries" to left))
            user.failedLogins = 0
            throw loginLocked(now().plus(loginLock).also { user.lockedUntil = it })
        }
        user.failedLogins = 0
        if (user.status == "BANNED") throw BackendError("FORBIDDEN", "Banned account")
        return signIn(user, code, device, reset, ip)
    }

    private fun loginLocked(until: Instant) = BackendError("LOGIN_LIMIT_REACHED_ERROR", "Too many failed log-in attempts",
        mapOf("clearTime" to java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(java.time.ZoneOffset.UTC).format(until)))

    /**
     * The steps after the credentials (password or a provider's token): an MFA reset (codes sent to
     * e-mail and phone, then both codes turn MFA off), the MFA code, then the device check.
     */
    fun signIn(user: User, code: String?, device: String?, reset: MfaReset?, ip: String?): LoginResult {
        if (reset?.requested == true) return startMfaReset(user)
        if (reset?.emailCode != null || reset?.phoneCode != null) finishMfaReset(user, reset.emailCode, reset.phoneCode)
        if (user.mfa["login"] == true) {
            val method = user.mfa["method"] as String? ?: "ONE_TIME_PASSWORD"
            if (code == null) return LoginResult(user, null, method)
            if (!isMfaCode(user, code)) throw BackendError("INVALID_MFA_CODE")
        }
        checkDevice(user, device, ip)
        return LoginResult(user, openSession(user), null)
    }

    class LoginResult(val user: User, val jwt: String?, val challengeMethod: String?)

    /** The one-time code of [user] for the 30-second [window], by default the current one (what its authenticator shows). */
    @JvmOverloads
    fun mfaCode(user: User, window: Long = now().epochSecond / 30): String {
        user.mfaSecret?.let { return totp(it, window) }
        val digest = sign("${user.id}:$window")
        return (digest.fold(0L) { acc, b -> (acc * 31 + (b.toInt() and 0xff)) % 1_000_000 }).toString().padStart(6, '0')
    }

    /** A typed code counts in its window and in the next one (RFC 6238: one step of delay for a code sent as its window ended). */
    fun isMfaCode(user: User, code: String?): Boolean =
        code != null && (code == mfaCode(user) || code == mfaCode(user, now().epochSecond / 30 - 1))

    fun changePassword(user: User, password: String, newPassword: String, confirmation: String) {
        if (user.passwordHash != hash(password)) throw BackendError("INVALID_CREDENTIALS", "Invalid password")
        if (newPassword != confirmation) throw BackendError("PASSWORDS_DO_NOT_MATCH")
        if (newPassword.length < 8) throw BackendError("VALIDATION_PASSWORD_LENGTH")
        user.passwordHash = hash(newPassword)
    }

    fun changeUsername(user: User, username: String) {
        if (!username.matches(Regex("[A-Za-z0-9_.]{3,30}"))) throw BackendError("INVALID_USERNAME")
        if (users.values.any { it !== user && it.username.equals(username, ignoreCase = true) }) throw BackendError("USERNAME_TAKEN")
        user.username = username
    }

    fun registerSecondaryEmail(user: User, email: String): SecondaryEmail {
        if (userByEmail(email) != null || user.secondaryEmails.any { it.email.equals(email, true) }) throw BackendError("EMAIL_ALREADY_REGISTERED")
        return SecondaryEmail(email, UUID.randomUUID().toString().take(8)).also { user.secondaryEmails += it }
    }

    fun verifySecondaryEmail(user: User, code: String): Boolean {
        val pending = user.secondaryEmails.firstOrNull { !it.verified && it.code == code } ?: throw BackendError("INVALID_CODE")
        pending.verified = true
        return true
    }

    /** Applies the sections given; a section or field left out keeps its value. */
    fun updatePreferences(user: User, params: Map<String, Any?>) {
        for (key in listOf("mobilePin", "mobileBiometrics", "automaticWithdrawsEnabled", "earnQuestionnaire", "selsaRenFilter")) {
            if (params.containsKey(key)) user.preferences[key] = params[key]
        }
        @Suppress("UNCHECKED_CAST")
        fun section(name: String) = params[name] as Map<String, Any?>?
        section("mfa")?.let { user.mfa.putAll(it) }
        section("communication")?.let { user.communication.putAll(it) }
        section("profile")?.let { profile ->
            for (key in listOf("walletCurrency", "localCurrency")) {
                val id = profile[key] as String? ?: continue
                if (currencies[id] == null) throw BackendError("INVALID_CURRENCY")
            }
            profile.forEach { (key, value) -> user.profile[if (key == "avatarId") "avatar" else key] = value }
        }
    }

    /** Changing MFA settings while any of them is on needs the current code. */
    fun updateMfa(user: User, params: Map<String, Any?>, code: String?) {
        if (listOf("login", "operations", "editPaymentMethods").any { user.mfa[it] == true } && !isMfaCode(user, code)) {
            throw BackendError(if (code == null) "MFA_REQUIRED" else "INVALID_MFA_CODE")
        }
        user.mfa.putAll(params)
    }

    /** Sets the mobile PIN ([kind] "mobilePin", 4 to 6 digits) or the biometrics secret ("mobileBiometrics"). */
    fun setDeviceSecret(user: User, kind: String, secret: String) {
        if (kind == "mobilePin" && !secret.matches(Regex("\\d{4,6}"))) throw BackendError("INVALID_PIN")
        user.deviceSecrets[kind] = DeviceSecret(hash(secret))
        user.preferences[kind] = true
    }

    fun removeDeviceSecret(user: User, kind: String) {
        user.deviceSecrets.remove(kind)
        user.preferences[kind] = false
    }

    /** Checks a PIN or biometrics secret; each miss uses one of five tries, a match restores them; none left: always refused. */
    fun validateDeviceSecret(user: User, kind: String, secret: String): Pair<Boolean, Int> {
        val stored = user.deviceSecrets[kind] ?: throw BackendError(if (kind == "mobilePin") "PIN_NOT_SET" else "BIOMETRICS_NOT_SET")
        val ok = stored.triesLeft > 0 && stored.hash == hash(secret)
        stored.triesLeft = if (ok) DeviceSecret.TRIES else (stored.triesLeft - 1).coerceAtLeast(0)
        return ok to stored.triesLeft
    }

    // ---- sessions and tokens ---------------------------------------------------------------

    fun openSession(user: User): String {
        val session = Session(UUID.randomUUID().toString(), user.id, now())
        sessions[session.id] = session
        return token(session)
    }

    fun expiresAt(jwt: String): Instant = Instant.ofEpochSecond(claims(jwt).getValue("exp").toLong())

    /** A token for the same session with a fresh expiry; the session must still be open. */
    fun refresh(jwt: String?): String = token(sessionOf(jwt))

    fun logout(jwt: String?) {
        sessionOf(jwt).active = false
    }

    /** The user behind an `Authorization: Bearer` token; refuses a missing, forged, expired or closed one. */
    fun authenticate(jwt: String?): User {
        val session = sessionOf(jwt)
        return users.getValue(session.userId)
    }

    internal fun sessionOf(jwt: String?): Session {
        if (jwt.isNullOrBlank() || jwt == "null") throw BackendError("UNAUTHENTICATED", "jwt must be provided")
        val parts = jwt.split(".")
        if (parts.size != 3 || !MessageDigest.isEqual(b64(sign("${parts[0]}.${parts[1]}")).toByteArray(), parts[2].toByteArray())) {
            throw BackendError("UNAUTHENTICATED", "Invalid JWT session")
        }
        val claims = claims(jwt)
        if (now().epochSecond >= claims.getValue("exp").toLong()) throw BackendError("UNAUTHENTICATED", "jwt expired")
        val session = sessions[claims["sid"]]
        if (session == null || !session.active) throw BackendError("UNAUTHENTICATED", "Invalid JWT session")
        return session
    }

    private fun token(session: Session): String {
        val issued = now().epochSecond
        val header = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = b64("""{"sub":"${session.userId}","sid":"${session.id}","iat":$issued,"exp":${issued + sessionLength.seconds}}""".toByteArray())
        return "$header.$payload.${b64(sign("$header.$payload"))}"
    }

    private fun claims(jwt: String): Map<String, String> {
        val json = String(Base64.getUrlDecoder().decode(jwt.split(".")[1]))
        return Regex("\"(\\w+)\":\"?([^\",}]*)\"?").findAll(json).associate { it.groupValues[1] to it.groupValues[2] }
    }

    /** The backend's signature of [text] (links and payloads it hands out). */
    fun signature(text: String): String = b64(sign(text))

    internal fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    internal fun hash(password: String): String =
        b64(MessageDigest.getInstance("SHA-256").digest((String(secret) + password).toByteArray()))

    // ---- money -----------------------------------------------------------------------------

    /** [amount] of [from] in [to]; "BUY" prices at the ask (one spread up), "SELL" at the bid. */
    fun convert(amount: BigDecimal, from: String, to: String, type: String?): BigDecimal {
        val rate = usdRates.getValue(to).divide(usdRates.getValue(from), 12, RoundingMode.HALF_EVEN)
        val side = when (type) { "BUY" -> BigDecimal.ONE + spread; "SELL" -> BigDecimal.ONE - spread; else -> BigDecimal.ONE }
        return (amount * rate * side).setScale(currencies.getValue(to).precision, RoundingMode.HALF_EVEN)
    }

    fun currency(id: String): Currency = currencies[id] ?: throw BackendError("INVALID_CURRENCY")

    /** Quotes handed out by [unifiedRate], by hash, with when they were made. */
    val quotes = mutableMapOf<String, Quote>()
    /** How long a quote holds: an operation on an older one is refused, and the app asks for a new rate. */
    var quoteTtl: Duration = Duration.ofMinutes(10)
    class Quote(val at: Instant, val userId: String, val source: String, val sourceAmount: BigDecimal, val destination: String)

    /**
     * The unified rate of one leg from [from] to [to]: the amount typed on the source side (or the
     * source amount that gives [destinationAmount]) converted at the bid, the spread being the
     * service fee; limits are 1 and 10,000 US dollars in each currency; the local amounts are in the
     * user's local currency. Each answer is a new quote.
     */
    fun unifiedRate(user: User, from: String, to: String, sourceAmount: BigDecimal?, destinationAmount: BigDecimal?, fromAmountInput: Boolean): Map<String, Any?> {
        val source = currency(from)
        val destination = currency(to)
        val mid = usdRates.getValue(destination.id).divide(usdRates.getValue(source.id), 12, RoundingMode.HALF_EVEN)
        val net = (mid * (BigDecimal.ONE - spread)).setScale(12, RoundingMode.HALF_EVEN)
        val gross: BigDecimal
        val destinationNet: BigDecimal
        if (fromAmountInput || destinationAmount == null) {
            gross = (sourceAmount ?: BigDecimal.ZERO).setScale(source.precision, RoundingMode.HALF_EVEN)
            destinationNet = convert(gross, source.id, destination.id, "SELL")
        } else {
            destinationNet = destinationAmount.setScale(destination.precision, RoundingMode.HALF_EVEN)
            gross = destinationNet.divide(net, source.precision, RoundingMode.UP)
        }
        val fee = (gross * spread).setScale(source.precision, RoundingMode.HALF_EVEN)
        val limit = { usd: Long, c: Currency -> convert(BigDecimal.valueOf(usd), "USD", c.id, null) }
        val local = currency(user.profile["localCurrency"] as String)
        val hash = UUID.randomUUID().toString().replace("-", "")
        quotes[hash] = Quote(now(), user.id, source.id, gross, destination.id)
        val zero = BigDecimal.ZERO
        return mapOf(
            "sourceToDestinationRate" to mid.stripTrailingZeros(), "sourceToDestinationNetRate" to net.stripTrailingZeros(),
            "destinationToSourceRate" to BigDecimal.ONE.divide(mid, 12, RoundingMode.HALF_EVEN).stripTrailingZeros(),
            "destinationToSourceNetRate" to BigDecimal.ONE.divide(net, 12, RoundingMode.HALF_EVEN).stripTrailingZeros(),
            "sourceGrossAmount" to gross, "sourceNetAmount" to gross - fee, "sourceTotalServiceFee" to fee,
            "serviceCommissionPercentage" to (spread * BigDecimal(100)).stripTrailingZeros(), "takerCommissionPercentage" to zero,
            "sourceFixedFeeBefore" to zero, "sourceFixedFeeAfter" to zero, "sourceMinerFee" to zero, "sourceVariableFee" to fee,
            "sourceTakerFixedFee" to zero, "sourceTakerVariableFee" to zero,
            "destinationGrossAmount" to convert(gross, source.id, destination.id, null), "destinationNetAmount" to destinationNet,
            "destinationFixedFeeBefore" to zero, "destinationFixedFeeAfter" to zero, "destinationMinerFee" to zero,
            "destinationVariableFee" to zero, "destinationTotalServiceFee" to zero, "destinationTakerFixedFee" to zero,
            "destinationTakerVariableFee" to zero,
            "sourceMin" to limit(1, source), "sourceMax" to limit(10_000, source),
            "destinationMin" to limit(1, destination), "destinationMax" to limit(10_000, destination),
            "localFixedFeeBefore" to zero, "localFixedFeeAfter" to zero, "localMinerFee" to zero,
            "localGrossAmount" to convert(gross, source.id, local.id, null), "localNetAmount" to convert(gross - fee, source.id, local.id, null),
            "localMin" to limit(1, local), "localMax" to limit(10_000, local),
            "quoteHash" to hash, "tagPromotion" to null, "amountForFees" to gross,
        )
    }

    fun balance(user: User, currency: String): BigDecimal = user.balances[currency] ?: BigDecimal.ZERO

    internal fun move(user: User, currency: String, delta: BigDecimal) {
        val after = balance(user, currency) + delta
        if (after.signum() < 0) throw BackendError("INSUFFICIENT_FUNDS")
        user.balances[currency] = after
    }

    internal fun record(op: Operation, status: String): Operation {
        op.status = status
        op.updatedAt = now()
        op.events += op.updatedAt to status
        return op
    }

    internal fun amountOf(value: Any?, currency: String): BigDecimal {
        val amount = BigDecimal(value.toString())
        if (amount.signum() <= 0) throw BackendError("INVALID_AMOUNT")
        if (amount.scale() > currency(currency).precision) throw BackendError("INVALID_AMOUNT")
        return amount
    }

    /** Operations that need MFA ask for the current code when the user turned MFA on for them. */
    internal fun checkMfa(user: User, code: String?) {
        if (user.mfa["operations"] == true && !isMfaCode(user, code)) {
            throw if (code == null) BackendError("MFA_REQUIRED", "MFA code is required") else BackendError("INVALID_MFA_CODE")
        }
    }

    internal fun peer(user: User, email: String): User {
        val peer = userByEmail(email) ?: throw BackendError("USER_NOT_FOUND")
        if (peer === user) throw BackendError("CANNOT_OPERATE_WITH_YOURSELF")
        if (peer.status != "ACTIVE") throw BackendError("USER_NOT_ACTIVE")
        return peer
    }

    /**
     * Sends past this many a user pays [sendFeePercentage] % of each send; [sendLimitsUsd] caps what a
     * user sends in all, in US dollars, by tier level (a level takes the limit of the highest level
     * listed at or below it).
     */
    var freeSendsLimit = 5
    var sendFeePercentage = BigDecimal.ZERO
    var sendLimitsUsd = mapOf(0 to 1000, 2 to 10000)

    fun sendLimitUsd(user: User): Int = sendLimitsUsd.filterKeys { it <= user.tierLevel }.maxBy { it.key }.value

    private fun sendsOf(user: User) = operations.filter { it.type == "SEND" && it.userId == user.id }

    private fun sentUsd(user: User) = sendsOf(user).fold(BigDecimal.ZERO) { sum, op -> sum + convert(op.amount, op.currency, "USD", null) }

    /** The fee of sending [amount] of [currency] now, and how the user stands against the free sends and the tier's limit. */
    fun sendFees(user: User, amount: BigDecimal, currency: String = "USD"): Map<String, Any?> {
        val sends = sendsOf(user)
        val percentage = if (sends.size < freeSendsLimit) BigDecimal.ZERO else sendFeePercentage
        val fee = (amount * percentage).divide(BigDecimal(100), currency(currency).precision, RoundingMode.HALF_EVEN)
        val limit = BigDecimal(sendLimitUsd(user))
        val exceeded = (sentUsd(user) + convert(amount, currency, "USD", null) - limit).max(BigDecimal.ZERO)
        return mapOf("calculatedFee" to fee, "completedSends" to sends.size, "completedSendsLimit" to freeSendsLimit,
            "exceededAmount" to exceeded, "feePercentage" to percentage, "grossAmount" to amount + fee, "volumeLimit" to limit)
    }

    /** What [user] may still send in [currency] before reaching the tier's limit. */
    fun sendVolumeLeft(user: User, currency: String): BigDecimal =
        convert((BigDecimal(sendLimitUsd(user)) - sentUsd(user)).max(BigDecimal.ZERO), "USD", currency(currency).id, null)

    /**
     * Sends money from the wallet of [user] to the user with [email], plus the send fee; settles at
     * once. To an e-mail with no account the money leaves and waits (PENDING) for its sign-up.
     */
    fun send(user: User, email: String, amount: Any?, currency: String, concept: String, mfa: String?): Operation {
        checkMfa(user, mfa)
        val peer = userByEmail(email)?.let { peer(user, email) }
        val op = Operation(UUID.randomUUID().toString(), "SEND", user.id, peer?.id, amountOf(amount, currency), currency(currency).id, concept, now())
        if (peer == null) op.metadata["peerEmail"] = email.trim()
        val fees = sendFees(user, op.amount, op.currency)
        if ((fees["exceededAmount"] as BigDecimal).signum() > 0) throw BackendError("SEND_VOLUME_LIMIT_EXCEEDED", "User has already exceeded the limit for their tier")
        op.fee = fees["calculatedFee"] as BigDecimal
        move(user, op.currency, (fees["grossAmount"] as BigDecimal).negate())
        operations += op
        user.completedOperations++
        if (peer == null) return record(op, "PENDING")
        move(peer, op.currency, op.amount)
        return record(op, "COMPLETED")
    }

    /** Asks the user with [email] for money; nothing moves until that user accepts (an open request is CREATED, as the app's OpenRequests reads it). */
    fun request(user: User, email: String, amount: Any?, currency: String, concept: String): Operation {
        val peer = peer(user, email)
        val op = Operation(UUID.randomUUID().toString(), "SEND_REQUEST", user.id, peer.id, amountOf(amount, currency), currency(currency).id, concept, now())
        operations += op
        return record(op, "CREATED")
    }

    /**
     * The asked user pays an open request; another user's open BUY/SELL offer is taken instead (matched: ACCEPTED), through
     * one of the user's own payment methods of the offer's kind ([puri], or the first); one that misses a field its category
     * asks for needs an update first.
     */
    fun accept(user: User, id: String, mfa: String?, puri: String? = null): Operation {
        operations.firstOrNull { it.id == id && it.peerId == null && it.userId != user.id && it.status == "CREATED" && it.type in setOf("BUY", "SELL") }?.let {
            val kind = instances.values.firstOrNull { i -> i.puri == it.paymentMethodPuri }?.categoryId
            val instance = instances.values.firstOrNull { i -> i.userId == user.id && i.categoryId == kind && (puri == null || i.puri == puri) }
                ?: throw BackendError("NO_INSTANCES_TO_ACCEPT_FOUND")
            if (requiresUpdate(instance)) throw BackendError("INSTANCE_REQUIRES_UPDATE", "Selected instance requires update")
            checkMfa(user, mfa)
            it.peerId = user.id
            it.takerPaymentMethodPuri = instance.puri
            return record(it, "ACCEPTED")
        }
        val op = operation(user, id)
        if (op.type != "SEND_REQUEST" || op.peerId != user.id || !op.isOpen) throw BackendError("OPERATION_CANNOT_BE_ACCEPTED")
        checkMfa(user, mfa)
        move(user, op.currency, op.amount.negate())
        move(users.getValue(op.userId), op.currency, op.amount)
        user.completedOperations++
        return record(op, "COMPLETED")
    }

    fun cancel(user: User, id: String, code: String, message: String): Operation {
        val op = operation(user, id)
        // a cancel that the other side requested is accepted by canceling the operation
        if (!op.isOpen && op.status != "CANCEL_REQUESTED") throw BackendError("OPERATION_CANNOT_BE_CANCELED")
        op.cancelationCode = code
        op.cancelationMessage = message
        if (op.type == "SEND") move(users.getValue(op.userId), op.currency, op.amount + op.fee) // a send waiting for its peer's sign-up
        return record(op, "CANCELED")
    }

    /**
     * Adds money (a BUY-side type: [amount] of [walletCurrency] comes in) or withdraws it (SELL-side:
     * it goes out) through one of the user's payment methods. When the other side is a currency the
     * wallet holds (a conversion, e.g. USD to USDC), that side's balance moves too. The local amount
     * defaults to the quoted conversion. Settles at once. A [quoteHash] of this user's that is older than
     * [quoteTtl] is refused.
     */
    fun requestOperation(user: User, type: String, amount: Any?, walletCurrency: String, localAmount: Any?,
                         localCurrency: String, puri: String, mfa: String?, quoteHash: String? = null): Operation {
        checkMfa(user, mfa)
        quoteHash?.let { quotes[it] }?.takeIf { it.userId == user.id && Duration.between(it.at, now()) > quoteTtl }
            ?.let { throw BackendError("QUOTE_EXPIRED", "Operation quote data expired, please try again") }
        val instance = instances.values.firstOrNull { it.puri == puri && it.userId == user.id } ?: throw BackendError("PAYMENT_METHOD_NOT_FOUND")
        val buy = type.contains("BUY") || type.endsWith("_ADD")
        if (!buy && !type.contains("SELL") && !type.endsWith("_WITHDRAW")) throw BackendError("UNSUPPORTED_OPERATION_TYPE")
        val op = Operation(UUID.randomUUID().toString(), type, user.id, null, amountOf(amount, walletCurrency), currency(walletCurrency).id, null, now())
        op.localCurrency = currency(localCurrency).id
        op.localAmount = localAmount?.let { amountOf(it, localCurrency) } ?: convert(op.amount, op.currency, localCurrency, if (buy) "BUY" else "SELL")
        op.paymentMethodPuri = instance.puri
        op.fee = category(instance.categoryId).fees[if (buy) "BUY" else "SELL"] ?: BigDecimal.ZERO
        val conversion = currency(localCurrency).wallet && currency(localCurrency).id != op.currency // dollars by a bank into the dollar wallet convert nothing
        val sign = if (buy) BigDecimal.ONE else BigDecimal.ONE.negate()
        if (buy && conversion) move(user, localCurrency, op.localAmount!!.negate())
        move(user, op.currency, op.amount * sign - op.fee)
        if (!buy && conversion) move(user, localCurrency, op.localAmount!!)
        operations += op
        user.completedOperations++
        return record(op, "COMPLETED")
    }

    /** An operation [user] takes part in, by id or hash. */
    fun operation(user: User, idOrHash: String): Operation =
        operations.firstOrNull { (it.id == idOrHash || it.hash == idOrHash) && (it.userId == user.id || it.peerId == user.id) }
            ?: throw BackendError("OPERATION_NOT_FOUND")

    fun operationsOf(user: User): List<Operation> =
        operations.filter { it.userId == user.id || it.peerId == user.id }.sortedByDescending { it.createdAt }

    // ---- payment methods -------------------------------------------------------------------

    fun category(id: String) = paymentMethodCategories[id] ?: throw BackendError("PAYMENT_METHOD_CATEGORY_NOT_FOUND")

    /** [params] as PaymentMethods__InstanceInput; the version names the category (`<category>-v1`). */
    fun savePaymentMethod(user: User, params: Map<String, Any?>, existing: PaymentMethodInstance? = null): PaymentMethodInstance {
        val category = category((params["paymentMethodVersion"] as String).substringBeforeLast("-v"))
        @Suppress("UNCHECKED_CAST")
        val data = (params["data"] as Map<String, Any?>?).orEmpty()
        val missing = category.fields.filter { data[it]?.toString().isNullOrBlank() }
        if (missing.isNotEmpty()) throw BackendError("INVALID_PAYMENT_METHOD_DATA", "Missing: ${missing.joinToString()}")
        val instance = existing ?: run {
            if (instances.values.count { it.userId == user.id && it.categoryId == category.id } >= category.maxInstances) throw BackendError("MAX_INSTANCES_REACHED")
            PaymentMethodInstance(UUID.randomUUID().toString(), user.id, category.id).also { instances[it.id] = it }
        }
        if (instance.categoryId != category.id) throw BackendError("PAYMENT_METHOD_CATEGORY_MISMATCH")
        instance.data = data
        instance.alias = params["alias"] as String? ?: instance.alias
        instance.belongsTo = params["belongsTo"] as String? ?: instance.belongsTo
        instance.isTransient = params["transient"] as Boolean? ?: params["isTransient"] as Boolean? ?: instance.isTransient
        instance.thirdPartyFirstName = params["thirdPartyFirstName"] as String? ?: instance.thirdPartyFirstName
        instance.thirdPartyLastName = params["thirdPartyLastName"] as String? ?: instance.thirdPartyLastName
        if (params["markedAsDefault"] == true) {
            instances.values.filter { it.userId == user.id && it.categoryId == category.id }.forEach { it.markedAsDefault = false }
            instance.markedAsDefault = true
        }
        return instance
    }

    /** An instance that misses a field its category asks for needs an update before it is used. */
    fun requiresUpdate(instance: PaymentMethodInstance) = category(instance.categoryId).fields.any { instance.data[it]?.toString().isNullOrBlank() }

    fun paymentMethod(user: User, id: String) =
        instances[id]?.takeIf { it.userId == user.id } ?: throw BackendError("PAYMENT_METHOD_NOT_FOUND")

    fun deletePaymentMethod(user: User, puri: String): Boolean {
        val instance = instances.values.firstOrNull { it.puri == puri && it.userId == user.id } ?: throw BackendError("PAYMENT_METHOD_NOT_FOUND")
        instances.remove(instance.id)
        return true
    }
}
