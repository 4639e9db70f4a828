package com.torrerix.android.util

import android.util.Log
import app.graphql.operations.MeQuery
import com.torrerix.android.domain.mappers.me.toMeUser
import java.text.DateFormat
import java.util.Date
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.torrerix.android.utils.navigateSafely
import app.intent.sendEmail

/** The web view screens' debug log, and the older screens' navigation. */
object NavigationUtils {
    fun navigate(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

    /** The locale the app's texts show in (the configuration's first). */
    fun getLocale(context: android.content.Context): java.util.Locale = context.resources.configuration.locales[0]

    /** Writes to the app's support address (as the subscription sheet does). */
    fun openSupport(context: android.content.Context) = context.sendEmail("support@company.example")

    /** A short message with its title, shown over whatever screen is open (the older view models have no view). */
    fun showMessage(title: String, message: String) {
        val context = com.torrerix.android.MyApplication.appContext ?: return
        android.widget.Toast.makeText(context, "$title: $message", android.widget.Toast.LENGTH_LONG).show()
    }

    fun log(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    /** A text value of a JSON-like object (an account's image URLs), null when it lacks [key]. */
    fun getStringOrNull(value: Any?, key: String): String? = value.findStringValue(key)

    /** The operation an operations link names: the path's segment after the prefix (`/operations/<id>`), null without one. */
    fun extractTransactionId(uri: android.net.Uri): String? = uri.pathSegments.getOrNull(1)

    /** A text field of an operation's metadata, null when it is absent or null. */
    fun getOptionalString(json: org.json.JSONObject, key: String): String? =
        if (json.isNull(key)) null else json.optString(key)

    /** A date in the given pattern, in the device's zone and language. */
    fun formatDate(date: java.util.Date, pattern: String): String =
        java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(date)

    /** The time left until [date] as hours and minutes ("5h 07m"), none once it has passed. */
    fun formatTime(date: java.util.Date): String {
        val minutes = maxOf(0L, (date.time - System.currentTimeMillis()) / 60_000L)
        return "%dh %02dm".format(minutes / 60, minutes % 60)
    }

    fun logDebug(tag: String, message: String?) = log(tag, message)

    /** A currency's id as the legacy result screens show its code. */
    fun currencyCode(id: String): String = id.formatCurrencyCode()

    /** The key of an operation's metadata (its JSON object) that names the peer: "username" or "email"; null if it is no JSON object. */
    fun getMetadataKey(metadata: String): String? =
        runCatching { org.json.JSONObject(metadata).let { json -> listOf("username", "email").firstOrNull { json.has(it) } } }.getOrNull()

    fun navigateSafe(navController: NavController, directions: NavDirections) = navigate(navController, directions)

    /** The signed-in user as the app's model holds it (the legacy settings screen's profile). */
    fun toUserProfile(me: MeQuery.Me) = me.toMeUser()

    /** A date as the profile shows it, in the device's locale (medium form). */
    fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

    /** A currency as the profile shows it: its code, with its symbol where it has one. */
    fun formatCurrency(currency: MeQuery.LocalCurrency): String =
        currency.symbol?.let { "${currency.id} ($it)" } ?: currency.id

    /** The time left until [deadline] as hours, minutes and seconds ("1:05:09", "05:09"); zero once it has passed. */
    fun formatTimeLeft(deadline: java.util.Date): String {
        val seconds = ((deadline.time - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        val (h, m, s) = Triple(seconds / 3600, seconds % 3600 / 60, seconds % 60)
        return if (h > 0) String.format(java.util.Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(java.util.Locale.US, "%02d:%02d", m, s)
    }

    /** The signed-in user's verification tier (null when no user is stored). */
    fun getUserTier(holder: com.torrerix.android.SessionHolder): app.verification2.VerificationTier? =
        holder.session()?.me?.securityTier?.let { app.verification2.VerificationTier.findById(it) }

    /** Whether the signed-in user's identity documents are verified (null when no user is stored). */
    fun isIdentityVerified(holder: com.torrerix.android.SessionHolder): Boolean? = holder.session()?.me?.areDocumentVerified

    /** Whether the signed-in user's profile (name, birth date, address) is filled in (null when no user is stored). */
    fun isProfileVerified(holder: com.torrerix.android.SessionHolder): Boolean? = holder.session()?.me?.let { me ->
        !me.firstName.isNullOrBlank() && !me.lastName.isNullOrBlank() && me.birthdate != null && me.address.isNotBlank()
    }

    /** Whether the signed-in user's phone is verified (null when no user is stored). */
    fun isPhoneVerified(holder: com.torrerix.android.SessionHolder): Boolean? = holder.session()?.me?.isPhoneVerified

    /**
     * Whether the signed-in user's bank account is verified: the me user carries no such fact, so this is unknown (null),
     * which the legacy request tab reads as not blocking.
     */
    fun isBankVerified(holder: com.torrerix.android.SessionHolder): Boolean? = null

    /** A flag of an operation's JSON metadata (null when the metadata is no JSON object or lacks it). */
    fun getBoolean(metadata: String, key: String): Boolean? =
        runCatching { org.json.JSONObject(metadata).takeIf { it.has(key) }?.getBoolean(key) }.getOrNull()
}
