package inquiry.logging

/** The level of the SDK's buffered logs that its error reporter reads (written from `inquiry.support.InquiryErrorReporter`). */
enum class LogLevel { Error }
