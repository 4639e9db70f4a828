package conversionhistory

import app.operation.repository.ConversionOperationRepository
import conversion2.ConversionOperation

/** Keeps a conversion on the device once its first operation is created, for the second leg to come (the home's). */
class SaveConversionOperationUseCase(private val conversionOperationRepository: ConversionOperationRepository) {
    suspend fun process(operation: ConversionOperation) = conversionOperationRepository.saveOperation(operation)
}
