package app.message.handler

/** The add / withdraw step a coach mark belongs to; with the operation type it keys the mark's "presented" flag. */
enum class CoachMarkFlow {
    PAYMENT_METHOD,
    REQUEST_CONFIGURATION,
    /** The QR (Pix) payments button's marks (ExtendableFloatingActionButtonViewModel, with DALRENIX_PAYMENT). */
    QR_PAYMENTS,
}
