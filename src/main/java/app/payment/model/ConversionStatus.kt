package app.payment.model

/** Where the rate request of one add / withdraw option stands. */
enum class ConversionStatus {
    NOT_PERFORMED,
    LOADING,
    SUCCESS,
    ERROR,
}
