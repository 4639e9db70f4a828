/*
 * Supplies the English captions for step-by-step walkthroughs of the add, withdraw, rating and
 * quick-withdraw screens, together with the shared button words Got it, Next and of. The map is
 * built lazily on the first getStrings call and cached, using the same private function object and
 * delegate pattern as the other holders. Each caption is numbered by a _STEP_n suffix, so a caller
 * that wants a screen's sequence looks up the keys with increasing n. Some captions carry a
 * {userType} token that the caller must substitute.
 */
package app.strings2

object StepStrings {
  /**
   * The default synchronized lazy mode guarantees the initializer runs only once, even under
   * concurrent first calls.
   */
  private val lazyStrings = lazy(StepStringsInit)

  /**
   * Is exposed as a static method for Java callers. Each call returns the same cached map rather
   * than a new copy.
   */
  @JvmStatic
  fun getStrings() = lazyStrings.value

  /**
   * Is kept private, so lazyStrings is the only holder of the map.
   */
  private object StepStringsInit : () -> Map<String, String> {
    /**
     * Within a screen group the step numbers run without gaps: for example,
     * ADD_REGULAR_USER_TRANSACTION_DETAILS runs from 1 to 4 and the withdraw version from 1 to 3.
     * The two rating groups list the same two sentences in opposite order, so swapping numbers
     * between them changes the order shown. Several values repeat word for word across the ADD and
     * WITHDRAW groups while keeping separate keys.
     */
    override fun invoke(): Map<String, String> = mapOf(
      "ADD_NEW_USER_SELECT_PM_STEP_1" to
        "Select one of our suggested payment methods that we chose based on your location.",
      "ADD_NEW_USER_SELECT_PM_STEP_2" to
        "Or look for a different payment method from our list of more than 500. You can search by name, country or currency.",
      "ADD_REGULAR_USER_RATING_STEP_1" to
        "Rate your {userType}, considering how your experience was during the transaction.",
      "ADD_REGULAR_USER_RATING_STEP_2" to "Review the transaction history.",
      "ADD_REGULAR_USER_REQUEST_STEP_1" to
        "Enter the amount in USDC that you want to add to Exampay.",
      "ADD_REGULAR_USER_REQUEST_STEP_2" to
        "Switch the currency displayed to see the amount you'll withdraw from the payment method selected.",
      "ADD_REGULAR_USER_REQUEST_STEP_3" to
        "Select the type of request that you want, either have a cashier help you, or let Exampay to do the transaction directly for you (if the Direct option is available).",
      "ADD_REGULAR_USER_SELECT_PM_STEP_1" to "Select one of your saved payment methods.",
      "ADD_REGULAR_USER_SELECT_PM_STEP_2" to
        "Or look for a new payment method from our list of more than 500. Search by name, country or currency.",
      "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_1" to
        "Review the transaction details or cancel it anytime.",
      "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_2" to
        "Know the time remaining for each step of the transaction, before it cancels or goes to mediation.",
      "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_3" to
        "Get to know your {userType} and their profile. Validate their account information and send and receive messages to help complete the request.",
      "ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_4" to
        "Enter the reference of the transaction so the {userType} can confirm the reception of funds.",
      "QUICK_WITHDRAW_STEP_1" to
        "You'll see this Quick Withdrawal card anytime you receive funds. It'll make your withdrawals request faster.",
      "QUICK_WITHDRAW_STEP_2" to "Tap here to edit the amount to withdraw.",
      "QUICK_WITHDRAW_STEP_3" to
        "Tap here to change the payment method to any you've previously configured.",
      "QUICK_WITHDRAW_STEP_4" to "Tap here to change the transaction type.",
      "RATE_YOUR_EXPERIENCE_CES_2" to "Send your feedback to help us improve the product",
      "STATIC_GOT_IT" to "Got it",
      "STATIC_NEXT" to "Next",
      "STATIC_OF" to "of",
      "WITHDRAW_NEW_USER_SELECT_PM_STEP_1" to
        "Select one of our suggested payment methods that we chose based on your location.",
      "WITHDRAW_NEW_USER_SELECT_PM_STEP_2" to
        "Or look for a different payment method from our list of more than 500. You can search by name, country or currency.",
      "WITHDRAW_REGULAR_USER_RATING_STEP_1" to "Review the transaction history.",
      "WITHDRAW_REGULAR_USER_RATING_STEP_2" to
        "Rate your {userType}, considering how your experience was during the transaction.",
      "WITHDRAW_REGULAR_USER_REQUEST_STEP_1" to
        "Enter the amount in USDC that you want to withdraw from Exampay.",
      "WITHDRAW_REGULAR_USER_REQUEST_STEP_2" to
        "Switch the currency displayed to see the amount you'll receive in the payment method selected.",
      "WITHDRAW_REGULAR_USER_REQUEST_STEP_3" to
        "Select the type of request that you want, either have a cashier help you, or let Exampay to do the transaction directly for you (if the Direct option is available).",
      "WITHDRAW_REGULAR_USER_SELECT_PM_STEP_1" to "Select one of your saved payment methods.",
      "WITHDRAW_REGULAR_USER_SELECT_PM_STEP_2" to
        "Or look for a new payment method from our list of more than 500. Search by name, country or currency.",
      "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_1" to
        "Review the transaction details or request its cancellation anytime.",
      "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_2" to
        "Know the time remaining for each step of the transaction, before it cancels or goes to mediation.",
      "WITHDRAW_REGULAR_USER_TRANSACTION_DETAILS_STEP_3" to
        "Get to know your {userType} and their profile. Validate their account information and send and receive messages to help complete the request.",
    )
  }
}
