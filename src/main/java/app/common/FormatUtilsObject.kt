package app.common

/** The number helpers of FormatUtils.kt under the object name their Kotlin callers use. */
object FormatUtils {
    fun roundToScale(value: String, scale: Int): String = value.roundToScale(scale)

    fun removeCommas(value: String): String = value.removeCommas()

    fun toSnakeCase(value: String): String = value.toSnakeCase()
}
