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

/** A refusal the app sees as a GraphQL error: [code] goes out as message and as extensions.code. */
class BackendError(val code: String, message: String = code) : RuntimeException(message)

class Currency(val id: String, val name: String, val symbol: String?, val precision: Int, val wallet: Boolean)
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
    var tierLevel = 0
    var completedOperations = 0
}

class SecondaryEmail(val email: String, val code: String) { var verified = false }
class Session(val id: String, val userId: String) { var active = true }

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
        Currency("USDC", "USD Coin", "USDC", 6, false), Currency("BTC", "Bitcoin", "₿", 8, false),
        Currency("MXN", "Mexican Peso", "$", 2, false), Currency("ARS", "Argentine Peso", "$", 2, false),
        Currency("BRL", "Brazilian Real", "R$", 2, false), Currency("COP", "Colombian Peso", "$", 2, false),
        Currency("CLP", "Chilean Peso", "$", 0, false), Currency("PEN", "Peruvian Sol", "S/", 2, false),
    ).associateBy { it.id }

    /** Units of each currency one US dollar buys (mid rate); buying and selling move it by [spread]. */
    val usdRates = mutableMapOf(
        "USD" to BigDecimal("1"), "EUR" to BigDecimal("0.92"), "USDC" to BigDecimal("1"), "BTC" to BigDecimal("0.000016"),
        "MXN" to BigDecimal("17.20"), "ARS" to BigDecimal("950"), "BRL" to BigDecimal("5.05"), "COP" to BigDecimal("3900"),
        "CLP" to BigDecimal("930"), "PEN" to BigDecimal("3.75"),
    )
    var spread = BigDecimal("0.01")

    val countries = listOf(
        Country("MX", "Mexico", "52", "^\\d{10}$", "MXN", true), Country("AR", "Argentina", "54", "^\\d{10}$", "ARS", true),
        Country("BR", "Brazil", "55", "^\\d{10,11}$", "BRL", true), Country("CO", "Colombia", "57", "^\\d{10}$", "COP", true),
        Country("CL", "Chile", "56", "^\\d{9}$", "CLP", true), Country("PE", "Peru", "51", "^\\d{9}$", "PEN", true),
        Country("US", "United States", "1", "^\\d{10}$", "USD", true), Country("VE", "Venezuela", "58", null, "USD", false),
    ).associateBy { it.id }

    val regions = listOf(
        Region("MX-CMX", "MX", "Ciudad de México"), Region("MX-JAL", "MX", "Jalisco"), Region("MX-NLE", "MX", "Nuevo León"),
        Region("AR-B", "AR", "Buenos Aires"), Region("AR-X", "AR", "Córdoba"), Region("BR-SP", "BR", "São Paulo"),
        Region("BR-RJ", "BR", "Rio de Janeiro"), Region("CO-DC", "CO", "Bogotá"), Region("CO-ANT", "CO", "Antioquia"),
        Region("CL-RM", "CL", "Santiago"), Region("PE-LIM", "PE", "Lima"), Region("US-CA", "US", "California"),
        Region("US-FL", "US", "Florida"), Region("US-NY", "US", "New York"),
    )
    val catalogCreatedAt: Instant = Instant.parse("2020-01-01T00:00:00Z")

    val users = linkedMapOf<String, User>()
    val sessions = mutableMapOf<String, Session>()
    private val secret = UUID.randomUUID().toString().toByteArray()

    fun userByEmail(email: String): User? = users.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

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

    /** A user with MFA on log-in gets the challenge method first and a session only with the code. */
    fun login(email: String, password: String, code: String?): LoginResult {
        val user = userByEmail(email)
        if (user == null || user.passwordHash != hash(password)) throw BackendError("INVALID_CREDENTIALS", "Invalid email or password")
        if (user.mfa["login"] == true) {
            val method = user.mfa["method"] as String? ?: "ONE_TIME_PASSWORD"
            if (code == null) return LoginResult(user, null, method)
            if (code != mfaCode(user)) throw BackendError("INVALID_MFA_CODE")
        }
        return LoginResult(user, openSession(user), null)
    }

    class LoginResult(val user: User, val jwt: String?, val challengeMethod: String?)

    /** The one-time code of [user] for the current 30-second window (what its authenticator shows). */
    fun mfaCode(user: User): String {
        val window = now().epochSecond / 30
        val digest = sign("${user.id}:$window")
        return (digest.fold(0L) { acc, b -> (acc * 31 + (b.toInt() and 0xff)) % 1_000_000 }).toString().padStart(6, '0')
    }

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
        for (key in listOf("mobilePin", "mobileBiometrics", "automaticWithdrawsEnabled", "earnQuestionnaire")) {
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

    // ---- sessions and tokens ---------------------------------------------------------------

    fun openSession(user: User): String {
        val session = Session(UUID.randomUUID().toString(), user.id)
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

    private fun sessionOf(jwt: String?): Session {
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

    private fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun hash(password: String): String =
        b64(MessageDigest.getInstance("SHA-256").digest((String(secret) + password).toByteArray()))

    // ---- money -----------------------------------------------------------------------------

    /** [amount] of [from] in [to]; "BUY" prices at the ask (one spread up), "SELL" at the bid. */
    fun convert(amount: BigDecimal, from: String, to: String, type: String?): BigDecimal {
        val rate = usdRates.getValue(to).divide(usdRates.getValue(from), 12, RoundingMode.HALF_EVEN)
        val side = when (type) { "BUY" -> BigDecimal.ONE + spread; "SELL" -> BigDecimal.ONE - spread; else -> BigDecimal.ONE }
        return (amount * rate * side).setScale(currencies.getValue(to).precision, RoundingMode.HALF_EVEN)
    }

    fun currency(id: String): Currency = currencies[id] ?: throw BackendError("INVALID_CURRENCY")
}
