package inquiry.logging

/** The SDK's log buffer as its error reporter reads it. */
interface Logger {
    /** The buffered logs of a tag at a level, or null when there are none. */
    fun readLogs(tag: String, level: LogLevel): String?

    /** Empties the buffer. */
    fun clearLogs()
}
