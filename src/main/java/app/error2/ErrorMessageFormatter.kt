/*
 * Turns Apollo GraphQL error lists into user-facing text and offers predicates over them.
 * formatErrors walks every error, reads its extensions (code, errorNumber, body, response,
 * invalidArgs) and picks one message through an ordered chain of checks, many of them backed by
 * the helper parsers below, then joins the messages one per line. The helpers dig into nested
 * response, body and messages maps with safe casts, so a missing or wrongly typed level yields
 * null or false instead of throwing.
 */
package app.error2

import android.content.Context
import app.common.NumberUtils
import app.currency.LimitMessages
import app.currency2.Currency
import app.di2.getDefault
import app.di2.translate
import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler
import app.resources.R
import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg
import stringresolver.toLocalizedString

fun List<Error>.formatErrors(): String {
    var e = ""
    forEach { error ->
        val errorCode = error.extensions?.get("code") ?: ""
        val invalidArgs = error.getInvalidArgMessage()
        val errorNumber = error.extensions?.get("errorNumber") ?: ""
        val body = error.extensions?.get("body") ?: ""
        // The first matching branch wins, so order matters: the authentication group is tested
        // before the phone, server and limit parsers, and an error matching several checks gets
        // only the earliest message.
        val message: String? = when {
            (
                (errorCode == "KOUNT_DEVICE_NOT_TRUSTED") ||
                    (errorCode == "UNAUTHENTICATED") ||
                    (errorCode == "FORBIDDEN")
                ) -> {
                when {
                    error.extensions?.get("remainingTries") != null -> {
                        // A remainingTries value that is present but not an Int falls back to the
                        // generic invalid-credentials text instead of a counter.
                        val remainingTries = error.extensions?.get("remainingTries") as? Int
                        remainingTries?.let {
                            getRemainingTriesMessage(remainingTries = it) + "\n"
                        } ?: translate("LOGIN:INVALID_CREDENTIALS")
                    }
                    error.message == "Banned account" -> translate("LOGIN:BLOCKED_ACCOUNT")
                    error.message == "This account is restricted to perform this action" ->
                        translate("OPERATIONS:LIMITED_ACCOUNT_MESSAGE")
                    else -> "$errorCode, ${error.message}\n"
                }
            }
            errorNumber == "085037" -> {
                translate("SINGUP:ADDRESS_LOCATION_MODAL_BODY_BANNED_ADDRESS_LOCATION")
            }
            error.message == "User has already exceeded the limit for their tier" ->
                error.message + "\n"
            errorCode == "LOGIN_LIMIT_REACHED_ERROR" -> {
                "$errorCode, ${error.extensions?.get("clearTime")}\n"
            }
            // Phone errors are tested before the generic 422 server messages, so an Unprocessable
            // entity error with a phone entry shows only its first translated phone message.
            error.getPhoneErrorMessage() != null -> error.getPhoneErrorMessage()
            error.isFacebookEmailMissing() -> translate("SIGNUP:ERROR_FB_NO_EMAIL")
            error.getServerErrorMessages() != null -> error.getServerErrorMessages() + "\n"
            error.hasAccountTypeAndCountryErrors() -> "Account does not exist\n"
            errorCode == "INTERNAL_SERVER_ERROR" && error.extensions?.get("errorNumber") != null -> {
                "$errorCode, ${error.extensions?.get("errorNumber")}\n"
            }
            errorCode in LimitMessages.limitErrorCodes -> {
                error.getLimitErrorMessage() + "\n"
            }
            errorCode == "RECEIVE_SENDS_DISABLED" ->
                translate("SEND_OR_REQUEST:RECEIVE_SENDS_DISABLED_MESSAGE") + "\n"
            errorCode == "RECEIVE_SEND_REQUESTS_DISABLED" ->
                translate("SEND_OR_REQUEST:RECEIVE_SEND_REQUESTS_DISABLED_MESSAGE") + "\n"
            errorCode == "INVALID_MFA_CODE" -> translate("LOGIN:INVALID_2FA_CODE") + "\n"
            errorCode == "INVALID_CODE" -> translate("RECOVER_PASSWORD:INVALID_PHONE_CODE") + "\n"
            errorCode == "INSUFFICIENT_FUNDS" -> translate("CHECKOUT:INSUFFICIENT_FUNDS") + "\n"
            body == "Not Found" -> "Not Found\n"
            errorCode == "RATE_LIMIT_ERROR" -> LocalizableString(
                category = getDefault().formMessages.category,
                tKey = "RATE_LIMIT_ERROR_MESSAGE",
            ).toLocalizedString() + "\n"
            // These branches add no trailing newline; one is added when the message is appended,
            // so the final trim removes only that newline.
            errorCode == "KOUNT_LOGIN_BLOCKED" -> LocalizableString(
                category = LocalizableString.formMessages.category,
                tKey = "KOUNT_LOGIN_ERROR",
            ).toLocalizedString()
            errorCode == "Hook validation failed" -> LocalizableString(
                category = LocalizableString.formMessages.category,
                tKey = "HOOK_VALIDATION_FAILED",
            ).toLocalizedString()
            invalidArgs != null -> invalidArgs
            else -> "${error.message}\n"
        }
        // A message that lacks a trailing newline gets one added; a message already ending in a
        // newline is appended unchanged.
        e += if (message != null && !message.endsWith("\n")) message + "\n" else message
    }
    // Drops the final character, the newline after the last message, so two errors give
    // "first\nsecond".
    return e.substring(0, (e.length - 1))
}

/**
 * True only when response.body.messages is a LinkedHashMap whose keys are exactly accountType then
 * country, in that order; extra keys, another order or another map type give false.
 */
fun Error.hasAccountTypeAndCountryErrors(): Boolean {
    val body = ((extensions?.get("response") as? LinkedHashMap<*, *>)?.get("body") as? LinkedHashMap<*, *>)
    return body?.get("messages")?.let { messages -> (messages as? LinkedHashMap<*, *>)?.keys?.toList() }
        ?.equals(listOf("accountType", "country")) ?: false
}

/**
 * All four conditions are needed: code INTERNAL_SERVER_ERROR, response status "422", an email
 * entry in response.body.messages, and "facebookLogin" as an element of the error path. Any
 * missing part counts as false.
 */
fun Error.isFacebookEmailMissing(): Boolean {
    val facebookLoginPath = this.path?.contains("facebookLogin")
    val response = this.extensions?.get("response") as? Map<*, *>
    val status = response?.get("status")?.toString()
    val body = response?.get("body") as? Map<*, *>
    val messages = body?.get("messages") as? Map<*, *>
    val emailKeyFound = messages?.containsKey("email")

    val isInternalServer = this.extensions?.get("code") == "INTERNAL_SERVER_ERROR"
    return isInternalServer && status == "422" && emailKeyFound == true && facebookLoginPath == true
}

internal fun List<Error>.containsErrorCode(errorCode: String) =
    this.any { graphQLError -> graphQLError.getErrorCode() == errorCode }

internal fun List<Error>.containsErrorMessage(message: String) =
    this.any { graphQLError -> graphQLError.message == message }

fun List<Error>?.containsMfaRequired() = this?.any { it.message == "MFA code is required" } ?: false

/**
 * Relies on the formatted text rather than the code. The word appears when an UNAUTHENTICATED
 * error reaches the fallback branch that prints its code, or when any chosen message contains it.
 */
fun List<Error>?.isUnauthenticated(): Boolean = when {
    this == null -> false
    this.formatErrors().contains("UNAUTHENTICATED") -> true
    else -> false
}


/**
 * Only the first invalidArgs entry is read, and its message is rendered through string
 * interpolation; a missing list, entry or message gives null.
 */
internal fun Error.getInvalidArgMessage(): String? {
    (extensions?.get("invalidArgs") as? List<*>)?.firstOrNull()?.let { oneInvalidArg ->
        (oneInvalidArg as? Map<*, *>)?.get("message")?.let { message -> return "$message" }
    }
    return null
}

/**
 * The count picks the text. For 1 it is the singular counter key and for 2 or 3 the plural key,
 * both with the count as argument, so 3 gives INVALID_CREDENTIALS_WITH_COUNTER_plural with count
 * "3". For 4 it is the plain invalid-credentials text, and any other value, such as 0 or 5, gives
 * the max-attempts text.
 */
internal fun getRemainingTriesMessage(remainingTries: Int): String {
    val count = mapOf("count" to MessageArg.Text(remainingTries.toString()))
    return when (remainingTries) {
        1 -> translate(LocalizableString(getDefault().loginMessages.category, "INVALID_CREDENTIALS_WITH_COUNTER", count))
        2, 3 -> translate(LocalizableString(getDefault().loginMessages.category, "INVALID_CREDENTIALS_WITH_COUNTER_plural", count))
        4 -> translate("LOGIN:INVALID_CREDENTIALS")
        else -> translate("LOGIN:MAX_LOGIN_ATTEMPTS_REACHED")
    }
}

/**
 * Translates the first phone message of an "Unprocessable entity" error, so that it can be
 * displayed to users.
 * */
internal fun Error.getPhoneErrorMessage(): String? {
    val typedResponse = this.extensions?.get("response") as? Map<*, *>
    val typedBody = typedResponse?.get("body") as? Map<*, *>
    val typedMessage = typedBody?.get("messages") as? Map<*, *>
    val messages = typedMessage?.get("phone")

    return if (this.message == "Unprocessable entity" && messages != null) {
        // Only an ArrayList of phone messages is read, and only its first element, so get(0) needs
        // at least one entry.
        val firstMessage = (messages as? ArrayList<*>)?.get(0)
        return translate((firstMessage) as String?) + "\n"
    } else {
        null
    }
}

/**
 * For a code in limitErrorCodes, the key is the code plus "_MESSAGE", with limit and
 * amountExceeded from response.body.data as currency-formatted arguments; code "C" yields key
 * "C_MESSAGE". Other codes return the plain error message.
 */
private fun Error.getLimitErrorMessage() =
    if (extensions?.get("code") in LimitMessages.limitErrorCodes) {
        val errorCode = extensions?.get("code")
        val typedResponse = this.extensions?.get("response") as? Map<*, *>
        val typedBody = typedResponse?.get("body") as? Map<*, *>
        val data = typedBody?.get("data") as? Map<*, *>

        // toString on a missing value yields the text "null", which is what parseBigDecimalOrZero
        // then receives.
        val limit = data?.get("limit").toString()
        val amountExceeded = data?.get("amountExceeded").toString()
        LocalizableString(
            category = MessageCategory.ERRORS,
            tKey = "${errorCode}_MESSAGE",
            args = mapOf(
                "limit" to MessageArg.Text(
                    Currency.current.formatAmount(NumberUtils.parseBigDecimalOrZero(limit)),
                ),
                "amountExceeded" to MessageArg.Text(
                    Currency.current.formatAmount(NumberUtils.parseBigDecimalOrZero(amountExceeded)),
                ),
            ),
        ).toLocalizedString()
    } else {
        this.message
    }

internal fun Error.getServerErrorMessages(): String? {
    this.extensions?.get("code").let { error ->
        val response = this.extensions?.get("response") as? Map<*, *>
        val status = response?.get("status")?.toString()

        if (error == "INTERNAL_SERVER_ERROR" && status == "422") {
            val body = response?.get("body") as? Map<*, *>
            val messages = body?.get("messages") as? Map<*, *>

            // Each messages value that is a list becomes its translated entries joined by
            // newlines, skipping null entries and non-list values; those groups are then joined by
            // newlines too.
            messages?.values?.mapNotNull { message ->
                (message as? List<*>)?.mapNotNull {
                    it?.let { translate(localizableMessage = it.toString()) }
                }?.joinToString(separator = "\n")
            }?.joinToString(separator = "\n").let { formattedMessage ->
                if (!formattedMessage.isNullOrEmpty()) return formattedMessage
            }
        }
    }
    // Reached when the code or status differs or no translated text was produced, including when
    // the messages map is empty.
    return null
}
