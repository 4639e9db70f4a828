/*
 * Maps a conversion operation model to its entity and back, copying the same five fields by name
 * with no transformation; a field added to either type is not copied unless both functions name
 * it.
 */
package app.operation.mapping

import app.conversion.ConversionOperationModel
import conversion2.ConversionOperation

fun ConversionOperationModel.toEntity(): ConversionOperation =
    ConversionOperation(
        operationId = operationId,
        userId = userId,
        conversionOperationStatus = conversionOperationStatus,
        fromConversionCreationInfo = fromConversionCreationInfo,
        toConversionCreationInfo = toConversionCreationInfo
    )

fun ConversionOperation.toModel(): ConversionOperationModel =
    ConversionOperationModel(
        operationId = operationId,
        userId = userId,
        conversionOperationStatus = conversionOperationStatus,
        fromConversionCreationInfo = fromConversionCreationInfo,
        toConversionCreationInfo = toConversionCreationInfo
    )
