package app.payment.model

/** The parts of the add / withdraw amount screen that its coach marks point at, in the order they are shown. */
enum class ConversionField {
    INPUT_AMOUNT,
    SWITCH_CURRENCIES,
    REQUEST_SELECTION,
    REQUEST_PIX_SELECTION,
}
