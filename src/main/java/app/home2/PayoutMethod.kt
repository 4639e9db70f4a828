package app.home2

/**
 * Where the limited (US) home pays a withdrawal out to: the user's virtual card, a stablecoin wallet, a
 * US bank account, or another (non-US) user of the app by e-mail.
 */
enum class PayoutMethod {
    VIRTUAL_CARD,
    STABLECOIN,
    US_BANK_ACCOUNT,
    NON_US_TORRERIX_USER,
}
