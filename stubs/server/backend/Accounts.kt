package backend

import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.text.Normalizer
import java.time.Duration
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

// The account rules behind the verification, sign-in and settings operations: e-mail and phone
// verification, device confirmation, Google / Facebook sign-in, MFA secrets and reset, tags,
// risk level, referrals, permissions and limits. State lives in [BackendState] and [User].

/** A message the backend sent: [to] an e-mail address or a phone number, over [channel] (EMAIL, SMS, WHATSAPP). */
class Message(val to: String, val channel: String, val subject: String, val code: String, val link: String? = null)
class EmailVerification(val id: String) { var code: String? = null; var verified = false; var metadata: Any? = null }
class PhoneCode(val countryCode: String, val phone: String, val code: String, val sentAt: java.time.Instant)
class ProviderIdentity(val provider: String, val subject: String, val email: String, val firstName: String, val lastName: String)
class MfaReset(val requested: Boolean, val emailCode: String?, val phoneCode: String?)
class RiskInfo(val createdAt: java.time.Instant, val maritalStatus: String, val partner: Map<String, String?>)
data class ReferralSettings(val tierLevel: Int = 1, val operationsGoal: Int = 1, val volumeGoal: BigDecimal = BigDecimal(50),
                            val referrerReward: BigDecimal = BigDecimal(5), val inviteeReward: BigDecimal = BigDecimal(5),
                            val minAmount: BigDecimal = BigDecimal(10), val operationType: String = "SEND")

private val random = SecureRandom()
internal fun digits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }
internal fun token() = UUID.randomUUID().toString().replace("-", "")
private val codeTtl = Duration.ofMinutes(10)

// ---- e-mail ----------------------------------------------------------------------------------

/** Sends the verification link for the signed-in user's own address; once verified there is nothing to send. */
fun BackendState.requestEmailVerification(user: User, email: String, redirectTo: String?): Boolean {
    if (!email.trim().equals(user.email, ignoreCase = true)) throw BackendError("EMAIL_MISMATCH")
    if (user.emailVerification.verified) throw BackendError("EMAIL_ALREADY_VERIFIED")
    val code = token()
    user.emailVerification.code = code
    outbox += Message(user.email, "EMAIL", "VERIFY_EMAIL", code, "${redirectTo ?: "torrerix://verify"}?verificationEmailCode=$code")
    return true
}

/** The code of the link sent by [requestEmailVerification] verifies its owner's address (no session needed). */
fun BackendState.confirmEmail(code: String): Boolean {
    val user = users.values.firstOrNull { it.emailVerification.code == code } ?: throw BackendError("INVALID_CODE")
    user.emailVerification.code = null
    user.emailVerification.verified = true
    return true
}

/** An address that came from Google or Facebook is verified by the provider. */
fun BackendState.confirmOauth2Email(user: User): Boolean {
    if (user.socialIds.isEmpty()) throw BackendError("NOT_AN_OAUTH2_USER")
    user.emailVerification.verified = true
    return true
}

// ---- phone -------------------------------------------------------------------------------------

/** Sends a six-digit code by SMS or WhatsApp to a number of an enabled country; one a minute. */
fun BackendState.sendPhoneCode(user: User, countryCode: String, phone: String, method: String) {
    if (method !in setOf("SMS", "WHATSAPP")) throw BackendError("INVALID_METHOD")
    val code = countryCode.removePrefix("+")
    val country = countries.values.firstOrNull { it.phoneCode == code && it.enabled } ?: throw BackendError("INVALID_PHONE_COUNTRY_CODE")
    if (country.phoneRegex != null && !phone.matches(Regex(country.phoneRegex))) throw BackendError("FORM_REGEX_PHONE")
    if (users.values.any { it !== user && it.phoneValidated && it.phone == phone && it.phoneCountryCode == code }) throw BackendError("PHONE_ALREADY_REGISTERED")
    user.pendingPhone?.let { if (Duration.between(it.sentAt, now()) < Duration.ofMinutes(1)) throw BackendError("RATE_LIMIT_ERROR_MESSAGE_SEND_PHONE_VERIFICATION") }
    val pending = PhoneCode(code, phone, digits(6), now())
    user.pendingPhone = pending
    outbox += Message("+$code$phone", method, "PHONE_VERIFICATION", pending.code)
}

/** The last code sent, for the same number, within ten minutes: the number becomes the user's, validated. */
fun BackendState.verifyPhone(user: User, countryCode: String, phone: String, code: String) {
    val pending = user.pendingPhone
    if (pending == null || pending.countryCode != countryCode.removePrefix("+") || pending.phone != phone || pending.code != code ||
        Duration.between(pending.sentAt, now()) > codeTtl) throw BackendError("INVALID_CODE")
    user.pendingPhone = null
    user.phone = phone
    user.phoneCountryCode = pending.countryCode
    user.phoneValidated = true
}

// ---- devices and sign-in -------------------------------------------------------------------------

/**
 * The first device a user signs in from is trusted; another one gets a confirmation link by
 * e-mail and is refused until [confirmDevice]. A request that names no device is not checked.
 */
fun BackendState.checkDevice(user: User, device: String?, ip: String?) {
    if (device.isNullOrBlank() || device == "null" || device in user.trustedDevices) return
    if (user.trustedDevices.isEmpty()) { user.trustedDevices += device; return }
    val code = token()
    pendingDevices[code] = user.id to device
    outbox += Message(user.email, "EMAIL", "KOUNT_CHECK_INBOX", code, "torrerix://verify?deviceVerificationCode=$code")
    throw BackendError("KOUNT_DEVICE_NOT_TRUSTED", ip ?: device)
}

fun BackendState.confirmDevice(code: String): Boolean {
    val (userId, device) = pendingDevices.remove(code) ?: throw BackendError("KOUNT_CODE_NOT_FOUND", "404: device verification code not found")
    users.getValue(userId).trustedDevices += device
    return true
}

/** The stand-in acting as Google or Facebook: a token for that identity, as the provider's SDK would hand the app. */
fun BackendState.issueProviderToken(provider: String, email: String, firstName: String, lastName: String): String {
    val subject = providerTokens.values.firstOrNull { it.provider == provider && it.email.equals(email, true) }?.subject ?: token()
    return token().also { providerTokens[it] = ProviderIdentity(provider, subject, email, firstName, lastName) }
}

/**
 * Google (`idToken`) or Facebook (`fbResponse.authResponse.accessToken`) sign-in: only tokens the
 * stand-in issued are taken. The identity's account (linked before, or with that e-mail) signs in;
 * with no account, `params.user` signs it up (PARTIAL, like the e-mail sign-up), else it does not exist.
 */
@Suppress("UNCHECKED_CAST")
fun BackendState.socialLogin(provider: String, params: Map<String, Any?>, code: String?, reset: MfaReset, device: String?, ip: String?): BackendState.LoginResult {
    val token = if (provider == "GOOGLE") params["idToken"]
        else ((params["fbResponse"] as Map<String, Any?>?)?.get("authResponse") as Map<String, Any?>?)?.get("accessToken")
    val identity = providerTokens[token]?.takeIf { it.provider == provider } ?: throw BackendError("UNAUTHENTICATED", "Invalid $provider token")
    val user = users.values.firstOrNull { it.socialIds[provider] == identity.subject } ?: userByEmail(identity.email)
        ?: (params["user"] as Map<String, Any?>?)?.let { input ->
            val password = token()
            signUpPartial(mapOf("email" to identity.email, "firstName" to identity.firstName, "lastName" to identity.lastName,
                "accountType" to (input["accountType"] ?: "individual"), "country" to (input["country"] ?: throw BackendError("COUNTRY_NOT_ENABLED")), "password" to password,
                "passwordConfirmation" to password, "referrerEmail" to input["referrerEmail"])).first
                .also { u -> (params["preferences"] as Map<String, Any?>?)?.let { updatePreferences(u, it) }; u.emailVerification.metadata = params["metadata"] }
        }
        ?: throw BackendError("BAD_USER_INPUT", "Unprocessable entity", mapOf("response" to mapOf("status" to 400,
            "body" to mapOf("messages" to mapOf("accountType" to listOf("REQUIRED"), "country" to listOf("REQUIRED")))))) // the sign-up it would need
    user.socialIds[provider] = identity.subject
    return signIn(user, code, device, reset, ip)
}

/** Sends a code to the e-mail and one to the phone; no session yet. */
fun BackendState.startMfaReset(user: User): BackendState.LoginResult {
    val codes = digits(6) to digits(6)
    user.mfaResetCodes = codes
    outbox += Message(user.email, "EMAIL", "MFA_RESET", codes.first)
    user.phone?.let { outbox += Message("+${user.phoneCountryCode}$it", "SMS", "MFA_RESET", codes.second) }
    return BackendState.LoginResult(user, null, null)
}

/** Both codes right: MFA is off and its secret gone. */
fun BackendState.finishMfaReset(user: User, emailCode: String?, phoneCode: String?) {
    val codes = user.mfaResetCodes
    if (codes == null || codes.first != emailCode || (user.phone != null && codes.second != phoneCode)) throw BackendError("INVALID_CODE")
    user.mfaResetCodes = null
    clearMfa(user)
}

private fun clearMfa(user: User) {
    user.mfaSecret = null
    user.mfa.putAll(mapOf("method" to null, "login" to false, "operations" to false, "editPaymentMethods" to false))
}

// ---- MFA secret (authenticator app) -------------------------------------------------------------

/** A new secret to scan; it counts only once [verifyMfaSecret] sees a code made from it. */
fun BackendState.createMfaSecret(user: User): Pair<String, String> {
    if (user.mfaSecret != null) throw BackendError("MFA_SECRET_ALREADY_EXISTS")
    val secret = base32(ByteArray(20).also { random.nextBytes(it) })
    user.pendingMfaSecret = secret
    return secret to "otpauth://totp/Torrerix:${user.email}?secret=$secret&issuer=Torrerix"
}

fun BackendState.verifyMfaSecret(user: User, code: String): Boolean {
    val secret = user.pendingMfaSecret ?: throw BackendError("MFA_SECRET_NOT_FOUND")
    if (code != totp(secret) && code != totp(secret, now().epochSecond / 30 - 1)) throw BackendError("INVALID_MFA_CODE")
    user.mfaSecret = secret
    user.pendingMfaSecret = null
    user.mfa["method"] = "ONE_TIME_PASSWORD"
    user.mfa["login"] = true
    return true
}

fun BackendState.deleteMfaSecret(user: User, code: String?): Boolean {
    if (user.mfaSecret == null) throw BackendError("MFA_SECRET_NOT_FOUND")
    if (!isMfaCode(user, code)) throw BackendError(if (code == null) "MFA_REQUIRED" else "INVALID_MFA_CODE")
    clearMfa(user)
    return true
}

/** RFC 6238: six digits from HMAC-SHA1 of the 30-second step ([window], by default the current one). */
@JvmOverloads
fun BackendState.totp(secret: String, window: Long = now().epochSecond / 30): String {
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(unbase32(secret), "HmacSHA1")) }
    val h = mac.doFinal(ByteBuffer.allocate(8).putLong(window).array())
    val o = h.last().toInt() and 0xf
    val n = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
    return (n % 1_000_000).toString().padStart(6, '0')
}

private const val B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
private fun base32(bytes: ByteArray) = bytes.joinToString("") { (it.toInt() and 0xff).toString(2).padStart(8, '0') }
    .chunked(5).joinToString("") { B32[it.padEnd(5, '0').toInt(2)].toString() }
private fun unbase32(text: String) = text.map { B32.indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
    .chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()

// ---- tags, settings, peers ------------------------------------------------------------------------

fun BackendState.tagUser(user: User, tag: String): Boolean {
    val t = tag.trim()
    if (t.isEmpty() || t.length > 64) throw BackendError("INVALID_TAG")
    if (t !in user.tags) user.tags += t
    return true
}

/** Whether the tag was there. */
fun BackendState.removeUserTag(user: User, tag: String): Boolean = user.tags.remove(tag.trim())

/** Any status other than SINGLE needs the partner's names and id. */
fun BackendState.updateRiskLevel(user: User, maritalStatus: String, partner: Map<String, String?>): RiskInfo {
    if (maritalStatus != "SINGLE" && partner.values.any { it.isNullOrBlank() }) throw BackendError("PARTNER_DATA_REQUIRED")
    return RiskInfo(now(), maritalStatus, if (maritalStatus == "SINGLE") emptyMap() else partner).also { user.riskInfo = it }
}

/** Score 0-100 from the lifetime volume (one point per 500 US dollars); LOW below 40, MEDIUM below 70, else HIGH. */
fun BackendState.riskScore(user: User): Int = lifetimeVolume(user).divide(BigDecimal(500), 0, RoundingMode.DOWN).toInt().coerceAtMost(100)

fun riskLevel(score: Int) = when { score < 40 -> "LOW"; score < 70 -> "MEDIUM"; else -> "HIGH" }

/** US dollars the user has moved in completed operations they paid or started. */
fun BackendState.lifetimeVolume(user: User, since: java.time.Instant? = null, category: String? = null): BigDecimal =
    operations.filter { it.userId == user.id && it.status == "COMPLETED" && (since == null || !it.createdAt.isBefore(since)) &&
        (category == null || instances.values.any { i -> i.puri == it.paymentMethodPuri && i.categoryId == category }) }
        .fold(BigDecimal.ZERO) { sum, op -> sum + convert(op.amount, op.currency, "USD", null) }

fun BackendState.sendLeanplumDeviceId(user: User, userId: String, deviceId: String): Boolean {
    if (userId != user.id) throw BackendError("FORBIDDEN")
    user.leanplumDevices += deviceId
    return true
}

/** The category moves to the front of the user's five most recent. */
fun BackendState.saveRecentPaymentMethod(user: User, categoryId: String): Boolean {
    category(categoryId)
    user.recentPaymentMethods.remove(categoryId)
    user.recentPaymentMethods.add(0, categoryId)
    while (user.recentPaymentMethods.size > 5) user.recentPaymentMethods.removeAt(5)
    return true
}

/** Balances are withdrawn automatically to one of the user's instances or sent to another user by e-mail (MFA as for payment methods). */
fun BackendState.addAutomaticWithdraw(user: User, puri: String?, categoryId: String?, email: String?, mfa: String?): Boolean {
    if (user.mfa["editPaymentMethods"] == true && !isMfaCode(user, mfa)) throw if (mfa == null) BackendError("MFA_REQUIRED", "MFA code is required") else BackendError("INVALID_MFA_CODE")
    user.automaticWithdraw = when {
        puri != null -> instances.values.firstOrNull { it.puri == puri && it.userId == user.id && (categoryId == null || it.categoryId == categoryId) }?.puri
            ?: throw BackendError("PAYMENT_METHOD_NOT_FOUND")
        email != null -> "email:" + peer(user, email).email
        else -> throw BackendError("PAYMENT_METHOD_NOT_FOUND")
    }
    user.preferences["automaticWithdrawsEnabled"] = true
    return true
}

/** Marks another user as preferred or blocked for matching; with an operation, only a party of it. */
fun BackendState.addMatchingPeer(user: User, peerId: String, operationId: String?, type: String): Boolean {
    if (peerId == user.id || users[peerId] == null) throw BackendError("USER_NOT_FOUND")
    if (operationId != null) operation(user, operationId).also { if (it.userId != peerId && it.peerId != peerId) throw BackendError("PEER_NOT_IN_OPERATION") }
    user.peerTypes[peerId] = type
    return true
}

/** Whether [value] names the other party of the operation (full name, accents and case aside). */
fun BackendState.isPeerIdentity(user: User, value: String, operationId: String): Boolean {
    val op = operation(user, operationId)
    val peer = users[(if (op.userId == user.id) op.peerId else op.userId) ?: return false] ?: return false
    fun norm(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
    return norm(value) == norm("${peer.firstName} ${peer.lastName}")
}

private fun BackendState.sendsNeedCaptcha(user: User) =
    operations.count { it.userId == user.id && it.type == "SEND" && it.createdAt.isAfter(now().minus(Duration.ofHours(1))) } >= sendsBeforeCaptcha

/** A captcha for sends once the user made [BackendState.sendsBeforeCaptcha] in the last hour; the challenge is kept until used. */
fun BackendState.sendCaptcha(user: User): Map<String, Any?>? {
    if (!sendsNeedCaptcha(user)) return null
    val challenge = token().also { user.captchaChallenges += it }
    return mapOf("gt" to "stand-in-geetest", "challenge" to challenge, "success" to 1)
}

/**
 * A send, or an accept, past the captcha threshold needs a challenge the backend issued, solved (the `validate`
 * and `seccode` that GeeTest gives for it, [solveCaptcha]); each challenge is used once. Else the
 * answer is a new challenge.
 */
fun BackendState.checkSendCaptcha(user: User, captcha: Map<String, Any?>?) {
    if (!sendsNeedCaptcha(user)) return
    val challenge = captcha?.get("challenge") as String?
    val answer = challenge?.let { solveCaptcha(it) }
    if (answer == null || captcha["validate"] != answer["geetest_validate"] || captcha["seccode"] != answer["geetest_seccode"] ||
        !user.captchaChallenges.remove(challenge)) {
        throw BackendError("GEETEST_CHALLENGE", "Captcha required", mapOf("captcha" to sendCaptcha(user)))
    }
}

/**
 * What GeeTest's widget hands the app once a person solved [challenge] (standing in for the person
 * and GeeTest's server, which shares its key with the backend).
 */
fun BackendState.solveCaptcha(challenge: String): Map<String, String> {
    val validate = hash("geetest$challenge").take(32)
    return mapOf("geetest_challenge" to challenge, "geetest_validate" to validate, "geetest_seccode" to "$validate|jordan")
}

// ---- referrals -----------------------------------------------------------------------------------

/** Who invited [user]: the referrer given at sign-up, by e-mail, username or invitation code. */
fun BackendState.referrerOf(user: User): User? = user.referrer?.let { r ->
    users.values.firstOrNull { it !== user && (it.email.equals(r, true) || it.username.equals(r, true) || it.invitationCode == r.uppercase()) }
}

fun BackendState.invitees(user: User): List<User> = users.values.filter { referrerOf(it) === user }

fun BackendState.referralGoalMet(invitee: User): Boolean = with(referralSettings) {
    invitee.tierLevel >= tierLevel && invitee.completedOperations >= operationsGoal && lifetimeVolume(invitee) >= volumeGoal
}

/** PENDING until the invitee confirms the sign-up, ACCEPTED while working towards the goal, then COMPLETED. */
fun BackendState.invitationStatus(invitee: User) = when {
    invitee.status != "ACTIVE" -> "PENDING"
    referralGoalMet(invitee) -> "COMPLETED"
    else -> "ACCEPTED"
}

fun BackendState.totalInviteesReward(user: User): BigDecimal =
    referralSettings.referrerReward * BigDecimal(invitees(user).count { invitationStatus(it) == "COMPLETED" })

// ---- limits ---------------------------------------------------------------------------------------

fun BackendState.monthlyLimit(user: User): BigDecimal = monthlyLimitsUsd[user.tierLevel.coerceAtMost(monthlyLimitsUsd.keys.max())] ?: BigDecimal.ZERO

private fun BackendState.monthStart() = now().atZone(java.time.ZoneOffset.UTC).withDayOfMonth(1).toLocalDate().atStartOfDay().toInstant(java.time.ZoneOffset.UTC)

/** US dollars left this month (all methods, or one category). */
fun BackendState.monthlyLeft(user: User, category: String? = null): BigDecimal =
    (monthlyLimit(user) - lifetimeVolume(user, monthStart(), category)).max(BigDecimal.ZERO)
