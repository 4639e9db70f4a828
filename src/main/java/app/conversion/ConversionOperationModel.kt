/*
 * Immutable record that pairs an operation's id, user and status with its source and target
 * conversion creation info.
 */
package app.conversion

import conversion2.ConversionCreationInfo
import conversion2.ConversionOperationStatus

data class ConversionOperationModel(
    val operationId: String,
    val userId: String,
    val conversionOperationStatus: ConversionOperationStatus,
    val fromConversionCreationInfo: ConversionCreationInfo,
    val toConversionCreationInfo: ConversionCreationInfo
)
