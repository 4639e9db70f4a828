package strings

import com.torrerix.android.R

/** The web view's texts (string resources). */
object WebViewStrings {
    /** The path of the email-confirmation link, which the web view keeps to itself. */
    val verificationPath = R.string.deep_link_verify_email_confirm

    val whatsAppUnavailable = R.string.error_no_whatsapp
}
