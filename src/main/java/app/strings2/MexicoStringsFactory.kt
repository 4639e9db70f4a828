/*
 * Builds the Mexico string table as a read-only map from uppercase identifier keys to English
 * display text. MexicoStrings wraps this function in a lazy property, so under that path the map
 * is created once, on first use. Keys are flat strings: those with a dot prefix such as ANDROID.
 * are ordinary keys, not nested groups. Values are either finished text or templates. Their brace
 * tokens and numbered angle-bracket tags are left untouched here, for the caller to fill or
 * render.
 */
package app.strings2

/**
 * Each call allocates a new map; MexicoStrings keeps one result, and calling this directly builds
 * another. mapOf keeps the listed order when iterated, and get on an absent key yields null.
 * Dollar signs are written as \$ so they stay literal characters rather than start a Kotlin string
 * template. For example, \$10,000 is stored as $10,000 and \$100 MXN as $100 MXN. Placeholders
 * such as {amountUSD}, {balance} and {min} are plain characters, not templates, so their names
 * must match what the caller substitutes.
 */
internal fun mexicoStringsMap(): Map<String, String> =
    mapOf(
        "ACTIVITY_LABEL" to "AirMXN Activity",
        "ADD_DETAILS_CLABE" to "CLABE: Refer to email with subject line \"Mexican user: information received and under review\" sent within 2 business days after approval of the additional information form.",
        "ADD_DETAILS_INSTRUCTIONS" to "To add funds to your AirMXN balance, complete a bank transfer to your unique Paynest CLABE from your bank.",
        "ADD_DETAILS_LIMIT" to "Due to local regulations, you are limited to buying \$10,000 AirUSD per month. You currently have {amountUSD} remaining to be purchased, equivalent to {amountMXN}.",
        "ADD_DETAILS_MINIMUM" to "Minimum: \$100 MXN",
        "ADD_DETAILS_NAME" to "Name: Paynest Operadora, S.A. de C.V. (STP Bank)",
        "ADD_DETAILS_NOTE" to " ",
        "ADD_DETAILS_TIME" to "Completion time: 1 business day",
        "ADD_DETAILS_TITLE" to "Transfer MXN to Paynest",
        "ADD_WITHDRAW_DESCRIPTION" to "Transfer between your Paynest AirMXN balance and your Mexico bank.",
        "ADD_WITHDRAW_LABEL" to "Withdraw AirMXN",
        "ANDROID.MX_USERS_DISCLOSURE" to "Our Android application does not support users from Mexico, please log in at paynest.example.",
        "ANDROID.WE_ARE_SORRY" to "We are sorry",
        "BALANCE_LABEL" to "AirMXN balance: {balance}",
        "BALANCE_LIMIT_EXCEEDED" to "You are limited to a balance of {maxAmount}. With this transaction, you would exceed this limit by {exceededAmount}",
        "BUY_COMPLETED_MESSAGE" to "The operation was successfully completed",
        "BUY_COMPLETED_TITLE" to "Buy completed",
        "BUY_CONFIRM_BUTTON" to "Confirm buy",
        "BUY_SELL_DESCRIPTION" to "Exchange funds between your AirMXN balance and AirUSD balance.",
        "BUY_SELL_ERROR_INSUFFICIENT_BALANCE_TEXT" to "Not enough balance available.",
        "BUY_SELL_ERROR_INSUFFICIENT_BALANCE_TITLE" to "Insufficient funds",
        "BUY_SELL_FORM_LABEL_AMOUNT" to "Amount",
        "BUY_SELL_FORM_LABEL_EXCHANGED" to "Exchanged",
        "BUY_SELL_LABEL" to "Buy/Sell AirUSD",
        "MONTHLY_LIMIT_REACHED" to "You have reached the monthly limit for buying USDC",
        "SELL_COMPLETED_MESSAGE" to "The operation was successfully completed",
        "SELL_COMPLETED_TITLE" to "Sell completed",
        "SELL_CONFIRM_BUTTON" to "Confirm sell",
        "TAB_ADD" to "Add",
        "TAB_BUY" to "Buy",
        "TAB_SELL" to "Sell",
        "TAB_WITHDRAW" to "Withdraw",
        "TYPE_ADD" to "Add AirMXN",
        "TYPE_TRADE_IN" to "Sell AirUSD",
        "TYPE_TRADE_OUT" to "Buy AirUSD",
        "TYPE_WITHDRAW" to "Withdraw AirMXN",
        "VERIFICATION_REQUIRED__TEXT" to "To access this payment method, we will need to verify your identity.",
        "WITHDRAW_CREATED_MESSAGE" to "The operation was successfully created",
        "WITHDRAW_CREATED_TITLE" to "Withdraw created",
        "WITHDRAW_ERROR_INSUFFICIENT_BALANCE" to "Insufficient AirMXN balance",
        "WITHDRAW_ERROR_INVALID_CLABE" to "Invalid CLABE",
        "WITHDRAW_ERROR_INVALID_PERSON_IDENTIFIER" to "Invalid RFC/CURP",
        "WITHDRAW_FORM_CONTACT_SUPPORT" to "To change your bank, please <0>submit a support ticket</0> attaching a bank statement with your bank account's CLABE and first and last name associated with your Paynest account",
        "WITHDRAW_FORM_EXISTING_BANK_INFO" to "Your Mexico bank configuration (Completion time: 1 business day):",
        "WITHDRAW_FORM_LABEL_AMOUNT" to "Amount",
        "WITHDRAW_FORM_LABEL_CLABE" to "CLABE:",
        "WITHDRAW_FORM_LABEL_FUNDS_RECEIVE" to "Funds to receive",
        "WITHDRAW_FORM_LABEL_FUNDS_SEND" to "Funds to send",
        "WITHDRAW_FORM_LABEL_PERSON_IDENTIFIER" to "RFC or CURP:",
        "WITHDRAW_FORM_NEW_BANK_INFO" to "Configure your Mexico bank account",
        "WITHDRAW_FORM_SUBMIT" to "Confirm withdraw",
        "WITHDRAW_INVALID_AMOUNT_MESSAGE" to "Minimum: {min}",
        "WITHDRAW_INVALID_AMOUNT_TITLE" to "Enter an amount within the following values:"
    )
