/*
 * Supplies the English text for a payment confirmation screen and its error states as a read-only
 * map, built lazily on the first getStrings call and cached afterwards. The pattern matches the
 * other string holders: a private function object feeds a synchronized lazy delegate.
 */
package app.strings2

object PaymentStrings3 {
  /**
   * The map is created at most once per process, even if several threads call getStrings at the
   * same time.
   */
  private val lazyStrings = lazy(PaymentStringsInit)

  @JvmStatic
  fun getStrings() = lazyStrings.value

  /**
   * Is reachable only through lazyStrings, so the map cannot be rebuilt or replaced from outside
   * this object.
   */
  private object PaymentStringsInit : () -> Map<String, String> {
    /**
     * Keys must stay unique, because mapOf keeps only the last value for a repeated key. The
     * tokens {partner} and {name} are left in the text for the caller to substitute. SUPPORT maps
     * to a single space character.
     */
    override fun invoke(): Map<String, String> = mapOf(
      "ALREADY_CANCELED" to "This purchase was already canceled.",
      "ALREADY_PROCESSED" to "This purchase has already been processed.",
      "CANCEL" to "Cancel",
      "CANT_PURCHASE_TEXT" to
        "You can't process payments to your own account. Please contact support if you have any questions.",
      "CANT_PURCHASE_TITLE" to "Can't process this payment",
      "CLICK_HERE" to "Click here",
      "CONFIRM" to "Confirm",
      "CONFIRM_PURCHASE" to "Please confirm your purchase from {partner}.",
      "CURRENT_BALANCE_LABEL" to "Current Balance",
      "FAILED" to "This transaction failed to be processed.",
      "INSUFFICIENT_FUNDS" to "Insufficient funds",
      "INSUFFICIENT_FUNDS_TEXT" to
        "You don't have enough funds to proceed with the payment, please add more funds to continue.",
      "INVALID_TRANSACTION_BODY" to
        "There was an error with this transaction! It's possible that your account is not verified, please verify your Exampay account and try again. If this doesn't work please contact support@exampay-mail.example",
      "INVALID_TRANSACTION_TITLE" to "Invalid Transaction",
      "IS_YOU" to "You are not {name}?",
      "ITEM_LABEL" to "Item",
      "LIMIT_REACHED" to "Tier limit reached",
      "LIMIT_REACHED_TEXT" to
        "You account has already exceeded the limit for the current verification tier. Please upgrade or contact support for more information.",
      "PLEASE_CONTACT" to "For more information please contact support@exampay.example.",
      "PRICE_LABEL" to "Price",
      "PRICE_PER_UNIT_LABEL" to "Price per unit",
      "QTY_LABEL" to "Quantity",
      "RECIPIENT_REQUIRES_VERIFICATION" to
        "Recipient requires verification to complete this transaction. Please verify your identity to continue.",
      "SUBTOTAL_LABEL" to "Subtotal",
      "SUPPORT" to " ",
      "TITLE" to "Hello {name},",
      "TOTAL" to "Total",
      "TOTAL_TO_PAY" to "Total to pay",
      "WAIT_TEXT" to "Payment in process, please wait for payment to complete.",
    )
  }
}
