package app.operation.state

/**
 * Which customer-effort survey a completed add/withdraw offers: a new user's, a repeat user's, or none.
 */
enum class CesUserType { NEW, REPEAT, INELIGIBLE }
