/*
 * Context extension helpers that hand text, email, PDF and URL requests to other apps through
 * intents, and that read or write the clipboard. Each helper builds its own intent and starts it
 * straight away. openEmailApp, sendEmail, openPdf and openUrl catch launch failures and answer
 * with a toast, a log entry or nothing. shareText and composeEmail let exceptions from starting
 * the activity reach the caller.
 */
package app.intent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import app.logging4.LogDispatcher
import app.strings.Strings

/**
 * Always shows a system chooser for plain-text sharing, even when only one app could handle it.
 */
fun Context.shareText(text: String) = ShareCompat
    .IntentBuilder(this)
    .setText(text)
    .setType("text/plain")
    .setChooserTitle(Strings.SHARE.txt())
    .startChooser()

fun Context.copyToClipboard(text: String) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText(text, text)
    clipboard?.setPrimaryClip(clip)
    Toast.makeText(this, Strings.CLIPBOARD_COPIED.txt(), Toast.LENGTH_LONG).show()
}

/**
 * Follows baseContext recursively through nested wrappers until an Activity appears, and returns
 * null when the chain ends in a context that is neither an Activity nor a wrapper.
 */
fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

fun PackageManager.isWhatsAppInstalled() : Boolean {
    // Treats the package as installed only when getPackageInfo returns; a NameNotFoundException or
    // any other throwable gives false.
    return kotlin.runCatching { getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES) }.isSuccess
}

fun Context.openEmailApp() {
    // The selector lets the system pick any app in the email category, and FLAG_ACTIVITY_NEW_TASK
    // allows launching from a non-Activity context.
    val intent = Intent.makeMainSelectorActivity(
        Intent.ACTION_MAIN,
        Intent.CATEGORY_APP_EMAIL
    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val runCatching = runCatching { startActivity(intent) }

    if (runCatching.isFailure) {
        Toast.makeText(this, Strings.NO_EMAIL_APP, Toast.LENGTH_SHORT).show()
    }
}

fun Context.sendEmail(recipient: String) {
    // Every failure is swallowed here, including no app able to handle the chooser, so the caller
    // gets no feedback.
    runCatching {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        ContextCompat.startActivity(
            this,
            Intent.createChooser(intent, Strings.SEND_EMAIL.txt()),
            null
        )
    }
}

fun Context.openPdf(uri: Uri) {
    Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, "application/pdf")
        // Grants the viewer read access so it can open a content URI this app owns.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }.also {
        try {
            startActivity(it)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, Strings.NO_PDF_APP, Toast.LENGTH_SHORT).show()
        }
    }
}

fun Context.openUrl(url: String?) {
    // A null url is ignored without any message.
    if(url != null) {

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val exception = runCatching {
            startActivity(intent)
        }.exceptionOrNull()
        if (exception != null) {
            // The URL and the exception message are logged before the toast is shown.
            LogDispatcher.instance.errorThrowable(Throwable("Could not open $url because of: ${exception.message}"))
            Toast.makeText(this, Strings.COULD_NOT_OPEN_URL, Toast.LENGTH_SHORT).show()
        }
    }
}

fun Context.readClipboardText(): String? {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Reads only the first clip item and converts its text to a String; it returns null when there
    // is no clip or the item holds no text.
    return clipboard.primaryClip?.getItemAt(0)?.text?.toString()
}

fun Context.composeEmail(email: String) {
    // The argument is used as the whole data URI, and no mailto: prefix is added here.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(email)).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}
