/*
 * Supplies a fixed table of user-facing texts keyed by uppercase identifiers, shaped as a
 * no-argument function object so it can serve directly as a lazy initializer. MiscStrings2 passes
 * it to lazy, so invoke runs on the first STRINGS read and the map is cached there. The texts hold
 * no logic, and any placeholders or markup inside them are left for the code that reads them.
 */
package app.strings2

/**
 * Implementing () -> Map<String, String> lets callers hand the object itself to lazy, or to any
 * function expecting an initializer. Being an object with no fields, it is a single stateless
 * instance.
 */
object MiscStringsFactory : () -> Map<String, String> {
  /**
   * Each call builds a new map, since nothing is cached here. Calling it outside a lazy holder
   * repeats the allocation of every pair.
   */
  override fun invoke(): Map<String, String> {
    return mapOf(
      "ACCOUNT_LIMIT_VIEW_KEY_DESCRIPTION" to "You requested to view your secret key. You’ll receive an email in 24 hours to continue with the process, until then\u2028you are limited from creating withdrawals, sends and payments. \nIf this was not you, please confirm that only you have access to your email and your devices you use to access your Fundora account are in your possession. If they are not, please reset your password.",
      "ACCOUNT_LIMIT_VIEW_KEY_TITLE" to "Account is limited to make transactions",
      "APP_2FA_DESCRIPTION" to "Enable two-factor authentication (2FA) to login, add/withdraw or send funds.",
      "APP_2FA_TITLE" to "Increase the security of your account.",
      "APP_BIOMETRICS_BODY" to "Enable biometrics and keep your session active for longer.",
      "APP_BIOMETRICS_CTA" to "Enable biometrics",
      "APP_BIOMETRICS_TITLE" to "Biometrics Lock",
      "BINANCE_ID_HELP_BODY" to "If you don't know where to find your Binance or Pay IDs, you can click the following link for help.",
      "BINANCE_ID_HELP_LINK" to "https://help.fundora.example/en/support/solutions/articles/47001250525-binance-pay-campos-requeridos-para-enviar-y-recibir-fondos",
      "BINANCE_ID_HELP_LINK_TEXT" to "How to find my Binance ID and Pay ID?",
      "BINANCE_ID_HELP_TITLE" to "Can't find your IDs?",
      "BIOMETRICS_ATTEMTPS_REMAINING" to "You have 1 attempt remaining!",
      "BIOMETRICS_ATTEMTPS_REMAINING_plural" to "You have {attempts} attempts remaining.",
      "ENTERPRISE_COOKIE_BANNER_MESSAGE" to "We use only essential cookies to ensure this website functions properly. These cookies cannot be disabled and are necessary for actions like logging in, filling out forms, and fraud prevention.\nBy clicking “Accept”, you agree to our Privacy Policy and Cookie Statement. Click “Read More” for details.",
      "ENTERPRISE_COOKIE_BANNER_TITLE" to "Cookie Notice",
      "LIMITED_WITHDRAWAL_ACCOUNT_BODY" to "Your account is limited, you're only able to withdraw funds to an account in your name. For more information, contact support@fundora.example",
      "LIMITED_WITHDRAWAL_ACCOUNT_TITLE" to "Account limited",
      "OFFLINE_CAPTCHA_MESSAGE" to "You are offline. Check your connection or try again later.",
      "OFFLINE_MESSAGE" to "Check you are online and your firewall is not blocking your connection.",
      "OFFLINE_TITLE" to "We're having trouble connecting",
      "REVIEW_MODAL_BODY" to "We'd love to hear your feedback",
      "REVIEW_MODAL_NOT_ENJOYING_BODY" to "We apologize for the inconveniences. If you're having trouble with the app, please contact support with your issue and we'll be sure to fix it.\n\nWe're constantly working to improve your experience.",
      "REVIEW_MODAL_NOT_ENJOYING_BUTTON" to "Contact support",
      "REVIEW_MODAL_NOT_ENJOYING_MAIL_SUBJECT" to "iOS App help",
      "REVIEW_MODAL_NOT_ENJOYING_TITLE" to "Oh no! :(",
      "REVIEW_MODAL_TITLE" to "Enjoying the app?",
      "US_USER_WITH_BALANCE_WARNING_MESSAGE_CTA" to "Withdraw now",
      "US_USER_WITH_BALANCE_WARNING_MESSAGE_DESCRIPTION" to "We have updated our service for U.S. users to support solely receiving payouts to a per-configured payment method. Please withdraw all funds from your account to update to the new experience.\nAs of April 15 2025, U.S. users use Fundora exclusively to receive payouts from our trusted payout partners supported by our third party service provider, <0>Bridge</0>. To receive these payouts, choose from flexible methods including U.S. bank account, virtual card, stablecoins or a non-U.S. peer’s Fundora wallet.",
      "US_USER_WITH_BALANCE_WARNING_MESSAGE_TITLE" to "Attention: Withdraw Your Funds"
    )
  }
}
