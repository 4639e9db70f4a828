package app.conversion

import com.google.gson.Gson
import conversion2.ConversionCreationInfo
import conversion2.ConversionOperationStatus

/**
 * Converts conversion fields to and from strings for storage; creation info is kept as JSON and
 * status as its string value.
 */
class ConversionModelMapper {

    /**
     * One Gson instance is reused for every conversion.
     */
    private val gson = Gson()

    /**
     * Converts [ConversionCreationInfo] to its JSON [String] representation.
     *
     * @param model Instance of [ConversionCreationInfo] to convert.
     *
     * @return A [String] JSON containing the values of [model].
     */
    fun fromConversionCreationInfo(model: ConversionCreationInfo): String {
        return gson.toJson(model)
    }

    /**
     * Converts [ConversionOperationStatus] to its [String] representation.
     *
     * @param model Instance of [ConversionOperationStatus] to convert.
     *
     * @return A [String] value corresponding to [model].
     */
    fun fromConversionOperationStatus(model: ConversionOperationStatus): String? {
        // May return null, so callers must handle a status with no string value.
        return model.value
    }

    /**
     * Creates an instance of [ConversionCreationInfo] from its JSON [String] representation.
     *
     * @param json [String] JSON to convert.
     *
     * @return A new instance of [ConversionCreationInfo] matching the values specified in [json].
     */
    fun toConversionCreationInfo(json: String): ConversionCreationInfo {
        // Gson may return null for empty input and throws on malformed JSON despite the non-null
        // return type.
        return gson.fromJson(json, ConversionCreationInfo::class.java)
    }

    /**
     * Creates an instance of [ConversionOperationStatus] from its [String] representation.
     *
     * @param value [String] value to convert.
     *
     * @return The instance of [ConversionOperationStatus] matching with [value], or
     * [ConversionOperationStatus.CANCELED] if no matching instance could be found.
     */
    fun toConversionOperationStatus(value: String): ConversionOperationStatus {
        // Unknown or outdated status strings read back as CANCELED rather than failing, so a
        // stored row always maps to a status.
        return ConversionOperationStatus.fromValue(value) ?: ConversionOperationStatus.CANCELED
    }

}
