/*
 * Models telemetry as a sealed hierarchy: a configuration snapshot, log entries and metrics.
 * Because the hierarchy is sealed, `when` expressions over TelemetryEvent can be exhaustive.
 */
package telemetry

sealed class TelemetryEvent {
  data class Configuration(
    val trackErrors: Boolean,
    val batchSize: Long,
    val batchUploadFrequency: Long,
    val useProxy: Boolean,
    val useLocalEncryption: Boolean,
    val batchProcessingLevel: Int,
  ) :
    TelemetryEvent()

  /**
   * The private constructor means only the nested SimpleLog and ErrorLog can extend Log. Its
   * message and properties are private, so code outside Log cannot read them.
   */
  sealed class Log private constructor(
    private val message: String,
    private val additionalProperties: Map<String, Any?>?,
  ) :
    TelemetryEvent() {
    class SimpleLog(message: String, additionalProperties: Map<String, Any?>?) :
      Log(message, additionalProperties)

    /**
     * Every extra field defaults to null, so an ErrorLog can be built from the message alone.
     */
    class ErrorLog(
      message: String,
      additionalProperties: Map<String, Any?>? = null,
      private val throwable: Throwable? = null,
      private val errorSource: String? = null,
      private val errorType: String? = null,
    ) :
      Log(message, additionalProperties)
  }

  data class Metric(val message: String, val additionalProperties: Map<String, Any?>?) :
    TelemetryEvent()

  /**
   * The empty companion gives other code a receiver for extension members on TelemetryEvent.
   */
  companion object
}
