/*
 * Supplies the English text for a currency-conversion flow as one read-only map keyed by uppercase
 * identifiers. getStrings reads a lazy delegate whose initializer is the nested function object,
 * so the map is built on the first call and that same map is returned on every later call. Several
 * values carry brace tokens such as {paymentMethod1}, {amount} or {trxId}, and one also carries a
 * <br> tag followed by a newline. Nothing here fills in those tokens or renders the markup, so
 * whoever reads a value must do both.
 */
package app.strings2

/**
 * Holds no state besides the lazy delegate below. The map therefore belongs to the process, and
 * callers should treat it as shared text rather than something to change.
 */
object ConvertStrings {
  /**
   * lazy with no mode argument is synchronized, so if several threads call getStrings at the same
   * moment the initializer still runs only once. Passing the singleton object instead of a lambda
   * means the delegate holds a reference to that existing instance rather than a new closure.
   */
  private val lazyStrings = lazy(ConvertStringsInit)

  @JvmStatic
  fun getStrings() = lazyStrings.value

  /**
   * Is private, so the only way to reach the map is getStrings on the enclosing object.
   * Implementing the function type lets lazy use this object as its initializer.
   */
  private object ConvertStringsInit : () -> Map<String, String> {
    /**
     * mapOf with many pairs builds an insertion-ordered map, and a repeated key would keep only
     * its last value. Token names differ between entries, for example FIRST_PAYMENT_METHOD_RATE
     * uses {paymentMethod} while SECOND_PAYMENT_METHOD_RATE uses {paymentMethod2}. A caller must
     * therefore substitute the exact token that appears in each value. FROM_PAYMENT_EXCHANGE_RATE
     * and TO_PAYMENT_EXCHANGE_RATE map to identical text.
     */
    override fun invoke(): Map<String, String> = mapOf(
      "CARD_INFO_BSD_DIRECT_DESCRIPTION" to "We will create 2 transactions automatically.",
      "CARD_INFO_BSD_DIRECT_SUBSTITLE_1" to "First transaction: Direct",
      "CARD_INFO_BSD_DIRECT_SUBSTITLE_2" to "Second transaction: Direct",
      "CARD_INFO_BSD_DIRECT_SUBSTITLE_3" to "Funds converted",
      "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_1" to
        "Exampay requests an addition of funds from your selected payment method",
      "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_2" to
        "You receive the funds in your Exampay wallet",
      "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_3" to
        "Exampay withdraw your funds directly to your second payment method of choice",
      "CARD_INFO_BSD_DIRECT_SUBSTITLE_DESCRIPTION_4" to
        "You receive your funds in your second selected payment method",
      "CARD_INFO_BSD_HEADER" to "Instructions",
      "CARD_INFO_BSD_P2P_DESCRIPTION" to
        "You will need to do 2 different transactions that will be requested automatically.",
      "CARD_INFO_BSD_P2P_SUBTITLE_1" to "First transaction: P2P",
      "CARD_INFO_BSD_P2P_SUBTITLE_2" to "Second transaction: P2P",
      "CARD_INFO_BSD_P2P_SUBTITLE_3" to "Funds converted",
      "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_1" to "Exampay matches you with a cashier.",
      "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_2" to "You send funds to your cashier and confirm",
      "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_3" to
        "Your cashier confirms the funds have been received",
      "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_4" to "Exampay matches you with a second cashier",
      "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_5" to
        "You receive funds from the second cashier to the payment method of your choice",
      "CARD_INFO_BSD_P2P_SUBTITLE_DESCRIPTION_6" to "You confirm the reception of the funds",
      "COMBINED_RATE_ESCROW" to "Total escrow fee",
      "COMBINED_RATE_HEADER" to "Total exchange rate",
      "COMBINED_RATE_PEER_FIXED" to "Total peer fixed commission",
      "COMBINED_RATE_PEER_VARIABLE" to "Total peer variable commission",
      "COMBINED_RATE_SERVICE_VARIABLE" to "Total service fee",
      "CONTINUE_CONVERSION_BSD_CTA" to "Go to withdraw",
      "CONTINUE_CONVERSION_BSD_DESCRIPTION" to
        "The funds from {paymentMethod1} have been added, use the button below to continue your conversion to {paymentMethod2}",
      "CONTINUE_CONVERSION_BSD_TITLE" to "Ready to continue your {amount} conversion",
      "CONVERT_FROM" to "You will convert from {paymentMethod}",
      "CONVERT_TILE_CHIP" to "BETA",
      "CONVERT_TILE_TITLE" to "Convert",
      "CONVERT_TITLE" to "Convert",
      "CREATE_CONVERT_DESCRIPTION" to
        "Select a payment method or search from over 500 available options",
      "CREATE_CONVERT_HEADER" to
        "Hi {firstName}, which payment methods do you want to use today?",
      "DIRECT_PENDING_DESCRIPTION" to
        "We will transfer your funds from your {paymentMethod1} account directly to your {paymentMethod2} " +
        "account.<br>\nDirect conversions could take between 2 and 3 business days, depending on the selected payment" +
        " methods. If you don't receive the funds after 3 days, please contact us at support@exampay.example with your " +
        "transaction ID: {trxId}",
      "DIRECT_PENDING_TITLE" to "Your request to convert funds is being processed",
      "FIRST_PAYMENT_METHOD_RATE" to "{paymentMethod} net exchange rate",
      "FIRST_TRX_DONE_DESCRIPTION" to
        "Now it\u2019s time to receive your funds in {paymentMethod}.",
      "FROM_FIRST_ERROR" to "You have to select the \"From\" payment method to continue.",
      "FROM_PAYMENT_EXCHANGE_RATE" to "{paymentMethod} exchange rate",
      "INPUT_CONVERT_HEADER" to "How much do you want to convert?",
      "NOTIFICATION_ADD_COMPLETED" to
        "We are ready to continue your conversion, tap here to begin.",
      "NOTIFICATION_IN_PROGRESS" to "Your conversion is in progress",
      "PM_CONFIG_CONFIRM_TITLE" to "First payment method's account information",
      "PM_CONFIG_TITLE" to "Select the account for both payment methods you chose",
      "SECOND_PAYMENT_METHOD_RATE" to "{paymentMethod2} net exchange rate",
      "SUBMIT_REQUEST_DISCLAIMER" to
        "*Withdraw exchange rates might vary due to rate local currency volatility.",
      "SUBMIT_REQUEST_FIRST_TRX_DIRECT" to "Add funds with Exampay",
      "SUBMIT_REQUEST_FIRST_TRX_P2P" to "Add funds with a cashier",
      "SUBMIT_REQUEST_FIRST_TRX_TITLE" to "First transaction: {trxType}",
      "SUBMIT_REQUEST_SECOND_TRX_DIRECT" to "Withdraw funds with Exampay",
      "SUBMIT_REQUEST_SECOND_TRX_P2P" to "Withdraw funds with a cashier",
      "SUBMIT_REQUEST_SECOND_TRX_TITLE" to "Second transaction: {trxType}",
      "SUBMIT_REQUEST_TITLE" to "Check your information before submitting the request",
      "TO_PAYMENT_EXCHANGE_RATE" to "{paymentMethod} exchange rate",
      "TRANSACTION_TYPES_BSD_DESCRIPTION" to
        "Some payment methods allow two different types of transactions",
      "TRANSACTION_TYPES_BSD_DIRECT_DESCRIPTION" to
        "You will complete the entire transaction with Exampay. There are no cashiers and only your funds going " +
        "directly from one payment method of choice, to another one. I some cases, you will have to connect your " +
        "payment method's account with your Exampay account.",
      "TRANSACTION_TYPES_BSD_DIRECT_TITLE" to "Direct",
      "TRANSACTION_TYPES_BSD_P2P_DESCRIPTION" to
        "This is a fully Peer-to-peer conversion. This means that you'll interact with two different Exampay users, " +
        "one for the Add and one for the Withdraw, without mediation by a third party. You will complete the two " +
        "transactions with a different verified Exampay Cashier for each one.",
      "TRANSACTION_TYPES_BSD_P2P_TITLE" to "P2P",
      "TRANSACTION_TYPES_BSD_TITLE" to "Transaction types",
      "WALKTHROUGH_CTA" to "Start now",
      "WALKTHROUGH_DESCRIPTION" to
        "Convert the amount you want to your preferred currency using our P2P network, or directly from one payment " +
        "method to another.",
      "WALKTHROUGH_HEADER" to "Liberate your funds faster with conversions",
    )
  }
}
