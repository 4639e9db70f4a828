/*
 * Processes a conversion operation by passing it unchanged to the repository's save call, so the
 * stored copy matches the operation given.
 */
package app.functions2

import app.operation.repository.ConversionOperationRepository
import conversion2.ConversionOperation

class ConversionOperationDeleter(
    private val conversionOperationRepository: ConversionOperationRepository
) : BundleProcessor {

    override suspend fun process(conversionOperation: ConversionOperation) {
        conversionOperationRepository.saveOperation(conversionOperation)
    }

}
