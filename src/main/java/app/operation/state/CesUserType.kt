package app.operation.state

/**
 * [details] Which customer-effort survey a completed add/withdraw offers (absent; written from
 * AddWithdrawCompletedFeedbackViewModel's and the completed screen's reads): a new user's, a repeat user's, or none.
 */
enum class CesUserType { NEW, REPEAT, INELIGIBLE }
