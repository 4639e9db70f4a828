/*
 * Defines payment screen texts as key-to-template pairs, returned by a singleton that acts as a
 * zero-argument function so PaymentStrings can build its table just by calling it. Values are
 * stored exactly as written, with HTML-like tags, numbered tags such as <0>, newlines and brace
 * placeholders intact; nothing here fills them in or checks them.
 */
package app.strings2

/**
 * Because this object extends () -> Map, the expression StringsInitializer() in Kotlin calls
 * invoke on the single instance rather than a constructor. Internal visibility keeps the type
 * usable only inside its module, while PaymentStrings hands the resulting map out publicly.
 */
internal object StringsInitializer : () -> Map<String, String> {
  /**
   * Each call allocates a fresh read-only map and keeps no state between calls; PaymentStrings
   * calls it once through its lazy property, so repeated getStrings calls share one instance.
   */
  override fun invoke(): Map<String, String> {
    // mapOf keeps the listed order when iterating and, were a key listed twice, keeps the last
    // value. In a Kotlin string a bare dollar before a brace would start interpolation, so
    // ${'$'}{amount} inserts a literal dollar: "Minimum: ${'$'}{amount} USD" is stored as Minimum:
    // ${amount} USD. Likewise \$1,500 is stored as $1,500, while {username}, {link}, {value} and
    // {currency} carry no dollar and pass through unchanged. The \n sequences are real newlines
    // beside <br/> tags, and trailing spaces in some values are kept. A missing key yields null
    // from get. FEES_POPUP_CONTENT repeats the same ${amount} token for each figure.
    return mapOf(
      "AIRTMME_DRARERA_REDIRECT_LINK" to "https://www.paylo.example/what-to-do/paylo-me",
      "BANK_DISCLAIMER" to "Do NOT include in the payment method's transfer note: Paylo, USD, dollar, Paylo transaction ID, or any reference of currency exchange. ",
      "BANK_NOTE" to "Go to your bank and send the amount to the account we provide below.",
      "CARD_INTRO_TEXT" to "Share your link to receive payments from anyone via US bank transfer, card, and stablecoins.",
      "CARD_TEXT_TORRERIX" to "Pay with your funds in Paylo.",
      "CARD_TEXT_BANK" to "Pay with US Bank Transfer (ACH).",
      "CARD_TEXT_BANK_USD_EUR" to "Pay via U.S Bank Transfer (ACH) or Euro Bank Transfer (IBAN)",
      "CARD_TEXT_CARD" to "Pay with Credit/Debit card via Drarera.",
      "CARD_TEXT_STABLECOIN" to "Pay with USDC, USDT, DAI and more.",
      "CARD_TITLE_TORRERIX" to "+500 banks and e-wallets",
      "CARD_TITLE_BANK" to "Direct Bank Transfer",
      "CARD_TITLE_BLOCKCHAIN" to "BLOCKCHAINS",
      "CARD_TITLE_CARD" to "Debit / Credit Card",
      "CARD_TITLE_STABLECOIN" to "Stablecoins",
      "CHANGE_NAME_TEX" to "Name your <strong>Paylo.example link</strong> in Settings by <0>changing your username.</0> ",
      "DOWNLOAD_BUTTON" to "Download image",
      "EMAIL_BUTTON" to "Email",
      "EURO_SEGMENTED_CONTROLLER" to "Euro Bank Transfer",
      "FEES_LINK" to "<0>Fees will be applied</0>",
      "FEES_POPUP_CONTENT" to "ACH<br/><br/>\nMinimum amount: ${'$'}{amount} USD<br/><br/>\nMaximum amount: ${'$'}{amount} USD<br/><br/>\nCrediting time: up to 3-5 business days<br/><br/>\n<br/><br/>\nWIRE<br/><br/>\nMinimum amount: ${'$'}{amount} USD<br/><br/>\nMaximum amount: ${'$'}{amount} USD<br/><br/>\nCrediting time: 1 business day (Amounts below \$1,500 USD are prohibited and may result in return of funds or a significant delay)<br/><br/>\n<br/><br/>\nExchange rate: ${'$'}{amount} USD = ${'$'}{amount} USDC<br/><br/>\nFixed fee: ${'$'}{amount} USD<br/><br/>\nVariable fee: {value}%<br/><br/>",
      "FEES_POPUP_TITLE" to "Transactions fees",
      "LANDING_DISCLAIMER" to "*By sharing this link, you accept that your bank information will be shared with potential payers.",
      "LANDING_MAIN_PARAGRAPH" to "Whether it's from a US bank transfer, card, or stablecoins, we've got you covered. No borders, no hassle—just fast, secure transactions from anyone, anywhere in the world.",
      "LANDING_PARAGRAPH" to "Whether it's from a US bank transfer, card, or stablecoins, we've got you covered. No borders, no hassle—just fast, secure transactions from anyone, anywhere in the world.<br/><br/>\nGetting started is simple. Create your US Virtual Account today and unlock a world of payment possibilities.",
      "LANDING_TITLE" to "Receive payments by sharing your Paylo.example page",
      "LANDING_USVA_CTA" to "Open your US Virtual Account",
      "LINK_BOX_TITLE" to "Share your Paylo.example link",
      "MAXIMUM_VALUE" to "Maximum: ${'$'}{amount} USD",
      "MINIMUM_VALUE" to "Minimum: ${'$'}{amount} USD",
      "NEW_TAG" to "New",
      "PAYMENT_TITLE" to "How would you like to pay?",
      "PAY_ME" to "Pay me at paylo.example/{username}",
      "PAY_ME_FULL_TEXT" to "Pay me at {link}",
      "PERSONAL_INFORMATION_BUTTON" to "Save these preferences ",
      "PERSONAL_INFORMATION_CHECKBOX" to "I agree to share this information.",
      "PERSONAL_INFORMATION_DISCLAIMER" to "By using this product, you agree that your US Virtual Account details—including name and profile picture registered for your account —will be shared with potential payers. You can choose to stop sharing this information at any time.",
      "PERSONAL_INFORMATION_STOP_CHECKBOX" to "I agree to stop sharing this information.",
      "PERSONAL_INFORMATION_TEXT_POPUP" to "Are you sure you want to stop sharing your personal information? Once disabled, your Paylo.example page will be offline and no one can access to your information anymore.",
      "PERSONAL_INFORMATION_TITLE_POPUP" to "Information sharing agreement",
      "QR_BUTTON" to "QR Code",
      "QR_CODE_DESCRIPTION" to "Share your code to receive payments faster",
      "QR_CODE_HEADER" to "My QR Code",
      "QR_INTRO_TEXT" to "Make payments effortlessly by scanning QR with your mobile phone.",
      "QR_INTRO_TEXT_DESKTOP" to "Pay easily by entering Pix Key.",
      "QR_INTRO_TITLE" to "QR payments",
      "QR_INTRO_TITLE_DESKTOP" to "Pay merchant",
      "QR_LABEL" to "Or scan this code:",
      "SECTION_NAME" to "Paylo.example",
      "SECTION_TITLE" to "Pay to {username}",
      "SECTION_TITLE_STABLECOIN" to "Select one stablecoin",
      "STABLECOIN_NOTE" to "Transfer with stablecoins using your preferred blockchain.",
      "STABLECOIN_NOTE_ALERT_PARAGRAPH" to "Funds below that amount will be lost.",
      "STABLECOIN_NOTE_ALERT_TITLE" to "Minimum: 20 {currency}",
      "STATIC_AIRTMME" to "Paylo.example - Pay from everywhere",
      "TEXT_BUTTON" to "Text",
      "TURN_OFF_LINK" to "Turn off my Paylo.example page",
      "USER_LINK" to "paylo.example/{username}",
      "US_SEGMENTED_CONTROLLER" to "U.S Bank Transfer"
    )
  }
}
