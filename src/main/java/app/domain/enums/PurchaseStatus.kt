package app.domain.enums

/**
 * A checkout's status (a partner purchase's or an enterprise pay-in's), as the payment mapper reads it
 * from either schema enum. The checkout's files import it as `OperationStatus`, a name this package
 * gives the Pix payment type (QR_CODE / DICT_KEY) too.
 */
enum class PurchaseStatus { CREATED, CONFIRMED, CANCELED, FAILED, FAILED_WITH_ERROR, COMMITTED, UPDATE_PENDING, UNKNOWN }
