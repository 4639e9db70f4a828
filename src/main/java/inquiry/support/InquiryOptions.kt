package inquiry.support

/** How the SDK waits on the inquiry's checks: blocking the user, or in the background. */
enum class InquiryOptions { Blocking, Background }
