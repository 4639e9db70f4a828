/*
 * Links an operation and user to a status and the from and to conversion sides.
 */
package conversion2

data class ConversionOperation(
    val operationId: String,
    val userId: String,
    val conversionOperationStatus: ConversionOperationStatus,
    val fromConversionCreationInfo: ConversionCreationInfo,
    val toConversionCreationInfo: ConversionCreationInfo
)
