package inquiry.logging

/** The level of the SDK's buffered logs that its error reporter reads. */
enum class LogLevel { Error }
