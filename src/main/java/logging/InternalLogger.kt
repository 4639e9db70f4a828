package logging

/** The SDK's internal logger, as the network-info deserializer and `app.telemetry2.InternalLoggerWrapper` use it. */
interface InternalLogger {
    enum class Level { VERBOSE, DEBUG, INFO, WARN, ERROR }

    enum class Target { USER, MAINTAINER, TELEMETRY }

    fun log(level: Level, targets: List<Target>, messageBuilder: () -> String, throwable: Throwable? = null)
}
