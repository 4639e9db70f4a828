package app.fontscale

import kotlin.math.abs
import kotlin.math.sign

/**
 * A [ScaleConverter] that maps sp values to their corresponding dp equivalent values using linear
 * interpolation between the sorted arrays of sp and dp values. It is important that fromSpValues
 * is sorted and matches the size of toDpValues. The interpolation between dp and sp is equivalent.
 */
public class FontScaleConverter : ScaleConverter {

    private val fromSpValues: FloatArray
    private val toDpValues: FloatArray

    /** Create converter from the given sp to dp [FloatArray] values. */
    public constructor(fromSpValues: FloatArray, toDpValues: FloatArray) {
        // Both arrays are indexed in step, so equal sizes are required; an empty table would leave
        // nothing to interpolate from.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
        // The arrays are kept as given, not copied, so changing them afterwards changes every
        // later conversion.
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    override fun spToDp(sp: Float): Float =
        interpolate(sp, fromSpValues = fromSpValues, toDpValues = toDpValues)

    /**
     * The same table read backwards, so toDpValues must also be sorted ascending for dpToSp to
     * search it.
     */
    override fun dpToSp(dp: Float): Float =
        interpolate(dp, fromSpValues = toDpValues, toDpValues = fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        // Compares contents, not array identity, so two converters built from equal tables are
        // equal.
        return fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" +
            toDpValues.contentToString() +
            '}'
    }

    public companion object {
        /**
         * Interpolates between provided values for the sp scales and dp scales. This method is
         * used to calculate both dp and sp values.
         *
         * @param scale The scale in new units (either sp or dp)
         * @param fromSpValues The values of some scaled pixel unit
         * @param toDpValues The values of some density pixel unit
         * @return The equivalent density pixel value of the given scaled pixel value.
         */
        private fun interpolate(
            scale: Float,
            fromSpValues: FloatArray,
            toDpValues: FloatArray,
        ): Float {
            // Only the magnitude is looked up; the sign is put back at the end, so -12 sp maps to
            // the negative of 12 sp.
            val positiveScale = abs(scale)
            val resultSign = sign(scale)
            // Array.binarySearch returns index of the position for the value if within array,
            // or the negative index where it would be inserted into a sorted array.
            when (val searchIndex: Int = fromSpValues.binarySearch(positiveScale)) {
                // Value equals an array value, so just return the corresponding dp.
                in fromSpValues.indices -> return resultSign * toDpValues[searchIndex]
                // Value within the range of the array, so interpolate between its neighbours.
                in -fromSpValues.size..-1 -> {
                    // Each branch below assigns all four bounds exactly once, which lets them be
                    // vals.
                    val fromSpDistance: Float
                    val toSpDistance: Float
                    val fromDpDistance: Float
                    val toDpDistance: Float
                    // Binary search returns -(insertion + 1), so invert.
                    when (val insertion: Int = -searchIndex - 1) {
                        // Below the first value, so interpolate from zero
                        0 -> {
                            // Zero sp is treated as zero dp, so values below the first entry scale
                            // from the origin, e.g. a first pair (8, 10) maps 4 sp to 5 dp.
                            fromSpDistance = 0.0f
                            toSpDistance = fromSpValues[0]
                            fromDpDistance = 0.0f
                            toDpDistance = toDpValues[0]
                        }
                        // interpolate from closest left insertion to insertion
                        else -> {
                            // insertion is at least 1 and below the size here, so both neighbours
                            // exist.
                            fromSpDistance = fromSpValues[insertion - 1]
                            toSpDistance = fromSpValues[insertion]
                            fromDpDistance = toDpValues[insertion - 1]
                            toDpDistance = toDpValues[insertion]
                        }
                    }
                    // The dp bounds come first and the sp bounds second; swapping them would
                    // invert the mapping.
                    val spInterpolation = Interpolation.interpolate(
                            fromDpDistance,
                            toDpDistance,
                            fromSpDistance,
                            toSpDistance,
                            positiveScale
                        )
                    return resultSign * spInterpolation
                }
                // Beyond the range of the array, so just interpolate by ratio.
                else -> {
                    // Past the last entry the last pair's ratio is used, e.g. a last pair (100,
                    // 150) maps 200 sp to 300 dp.
                    val fromSpValue: Float = fromSpValues[fromSpValues.size - 1]
                    val toDpValue: Float = toDpValues[toDpValues.size - 1]
                    // Guards the division below; a table ending at zero maps everything beyond it
                    // to zero.
                    if (fromSpValue == 0.0f) {
                        return 0.0f
                    }
                    // scale keeps its sign, so no resultSign is needed here.
                    return scale * (toDpValue / fromSpValue)
                }
            }
        }
    }
}
