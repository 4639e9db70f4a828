/*
 * Supplies the login flow's user-facing texts as a single read-only map from uppercase keys to
 * English strings. The map is built once, on the first read of loginStrings, and that same
 * instance is returned after that. Some values carry inline markup such as line breaks, bold tags
 * or numbered tags like <0>…</0>, and some carry brace placeholders like {count}, {ip} or {time}.
 * Nothing in this file fills or strips them, so whoever reads a value must do that. A few entries
 * hold web addresses rather than display text.
 */
package app.strings2

/**
 * As an object, this holder exists at most once per process and is set up on first access, with no
 * state besides the lazy map. Several keys share identical text, for example HEADER, TITLE and
 * BUTTON_SUBMIT, yet each is its own entry, so editing one leaves the others unchanged.
 */
object LoginStrings {
    /**
     * The default lazy mode is synchronized, so when several threads read loginStrings at once the
     * initializer runs only once and all of them see the same map. Because the map is read-only,
     * callers cannot add or replace texts at run time, and any change has to be made in the
     * literal below.
     */
    val loginStrings: Map<String, String> by lazy {
        // mapOf keeps entries in the order written, and if a key appears twice it keeps the later
        // value without any error, so adding a key that already exists quietly replaces the
        // earlier text. Keys are matched exactly, case included, and a key with a dot such as
        // ANDROID.CHART_EMPTY_DATA_ERROR is one flat string, not a nested path.
        // INVALID_CREDENTIALS_WITH_COUNTER and its _plural sibling are separate entries: for a
        // count of 3, get still returns the text with the literal {count}, and choosing the
        // singular or plural key is left to the caller.
        mapOf(
            "TORRERIX_FAQ_LINK" to "https://help.walletly.example/en/support/solutions/articles/47001198077",
            "ANDROID.CHART_EMPTY_DATA_ERROR" to "No data to be displayed.",
            "AUTHORIZE_MOBILE_DEVICE_DESCRIPTION" to "We detected a new mobile device. To use your self-custodial Walletly wallet, we require you to with authorize your ownership with 2 steps:<br><br>\n- Verify your email<br>\n- Verify your phone",
            "AUTHORIZE_MOBILE_DEVICE_TITLE" to "Authorize this mobile device",
            "AVOID_FRAUD_ALERT_SUBTITLE_LOGIN" to "Make sure you're in the correct link: <strong>app.walletly.example/login</strong> or <strong>app.walletly-alt.example/login</strong>",
            "AVOID_FRAUD_ALERT_SUBTITLE_SIGN_UP" to "Make sure you're in the correct link: <strong>app.walletly.example/sign-up</strong> or <strong>app.walletly-alt.example/sign-up</strong>",
            "AVOID_FRAUD_ALERT_TITLE" to "Avoid fraud!",
            "BLOCKED_ACCOUNT" to "This account has been blocked to protect our users' network, or was deleted in case the user has requested it. If you have any questions, contact support@walletly.example.",
            "BUTTON_SUBMIT" to "Log in",
            "CONFIRMATION_LABEL_PASSWORD" to "Password",
            "EMAIL_HELPER_TEXT" to "Enter the email address associated with your account.",
            "ENTERPRISE_ACCOUNT_MODAL_CTA" to "Continue at Walletly Enterprise",
            "ENTERPRISE_ACCOUNT_MODAL_DESCRIPTION" to "You are attempting to log in to an Walletly retail wallet using an Enterprise account. Please go to <0>enterprise.walletly.example</0> to log in.",
            "ENTERPRISE_ACCOUNT_MODAL_LINK" to "https://enterprise.walletly.example/",
            "ENTERPRISE_ACCOUNT_MODAL_TITLE" to "Looks Like You’re on the Wrong Login Page",
            "EXISTING_SESSION_FOUND" to "This user is already logged in on another device.",
            "HEADER" to "Log in",
            "INVALID_2FA_CODE" to "2 factor code invalid",
            "INVALID_CREDENTIALS" to "Email or password is incorrect.",
            "INVALID_CREDENTIALS_WITH_COUNTER" to "Email or password is incorrect. You have {count} try left. If you don't know your password, we recommend that you click the \"Forgot you password\" button to reset your password.",
            "INVALID_CREDENTIALS_WITH_COUNTER_plural" to "Email or password is incorrect. You have {count} tries left.",
            "INVALID_KOUNT_ACCESS_REQUEST" to "Invalid access request, please contact support@walletly.example.",
            "INVALID_KOUNT_SESSIONID" to "Oops! We have a problem. Your browser may have an unsupported or unsecure extension. Try refreshing this page or using a different browser to log in.",
            "INVALID_PLATFORM_SOURCE" to "Invalid login platform source.",
            "KOUNT_ACCESS_DENIED" to "Login access denied, please contact support@walletly.example.",
            "KOUNT_ACCESS_SERVER_ERROR" to "We are currently unable to authenticate your login. Please try again in a few minutes. We apologize for this inconvenience.",
            "KOUNT_CHECK_INBOX" to "A verification link has been sent to your email address. Please check your inbox and verify this device / IP address prior to logging in again.",
            "KOUNT_CODE_NOT_FOUND" to "Device verification code not found",
            "KOUNT_IP" to "IP: {ip}",
            "KOUNT_LINK" to "A verification link has been sent to your email address",
            "KOUNT_LOGIN" to "Please log in.",
            "KOUNT_TRY_LOGIN" to "Please try logging in.",
            "KOUNT_UNKNOWN" to "You are logging in from an unknown device / IP address.",
            "KOUNT_UNKOWN" to "You are logging in from an unknown device / IP address.",
            "KOUNT_WHITELISTED" to "Device verification successful",
            "LABEL_EMAIL" to "Your email",
            "LABEL_HINT_EMAIL" to "Enter the email address associated with your account.",
            "LABEL_ONE_TIME_PASSWORD" to "Security code",
            "LABEL_PASSWORD" to "Password",
            "LABEL_REMEMBER" to "Remember me",
            "LABEL_SHARED_DEVICE" to "Uncheck if on a shared device.",
            "LABEL_WITH_EMAIL" to "With email",
            "LINK_CREATE_ACCOUNT" to "Create an account",
            "LINK_FORGOT_PASSWORD" to "Forgot your password?",
            "LINK_PROBLEMS_WITH_MFA" to "Problems with two-factor authentication?",
            "LOGIN_ACCOUNT_ERROR_BODY" to "There was an error during your login. Make sure your credentials are correct and you have an account linked to the method you selected.",
            "LOGIN_ACCOUNT_ERROR_TITLE" to "Could not login",
            "LOGIN_APPLE" to "Log in with Apple",
            "LOGIN_ENTERPRISE" to "Login with your enterprise account",
            "LOGIN_FACEBOOK" to "Log in with Facebook",
            "LOGIN_GOOGLE" to "Log in with Google",
            "LOGIN_SOCIAL" to "Log in with your social networks",
            "MAX_LOGIN_ATTEMPTS_REACHED" to "For security reasons, your account has been temporarily locked. You can attempt to log in again at {time}.",
            "MFA_HEADER" to "Enter two-factor authentication code",
            "MFA_UNAVAILABLE_LINK" to "Reset 2FA",
            "NETWORK_CONNECTION_ERROR" to "There is an issue with your internet connection. If you continue to have issues logging in, please see our <0>accessing Walletly FAQ</0>.",
            "NEW_MOBILE_DEVICE_AUTHORIZED" to "YOU NEW DEVICE has been authorized",
            "NOTIFICATION_SIGNUP_OAUTH_MESSAGE" to "For that we need to know a little more.",
            "NOTIFICATION_SIGNUP_OAUTH_TITLE" to "It looks like you want to sign up with Facebook / Google",
            "PLACEHOLDER_EMAIL" to "example@gmail.com",
            "PLACEHOLDER_PASSWORD" to "Enter your password",
            "REQUEST_LABEL_EMAIL" to "Email",
            "REQUIRED_RECAPTCHA_ERROR" to "ReCaptcha is now required.",
            "RESET_2FA_LINK" to "Can't access 2FA software",
            "SELF_CUSTODIAL_WALLET_AUTHORIZED" to "You have authorized your Walletly self-custodial wallet!",
            "SESSION_TERMINATED" to "Try logging in again.",
            "SESSION_TERMINATED_TITLE" to "Your session has ended",
            "SOCIAL_MEDIA_LOGIN" to "Log in with social media",
            "TEXT_NOT_REGISTERED" to "Not registered yet?",
            "TITLE" to "Log in",
            "TITLE_LOGIN" to "Log in",
            "UNEXPECTED_ERROR" to "Unexpected error. Please try again.",
            "VERIFY_EMAIL_MESSAGE" to "Email confirmed",
            "VERIFY_EMAIL_TITLE" to "Great!"
        )
    }
}
