package app.operation.state

/** [details] The feedback screens' coach-mark targets (absent; written from SendRequestFeedbackScreen's call): the details link. */
enum class FeedbackCoachMark { VIEW_DETAILS }
