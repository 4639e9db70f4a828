package verification

import datasource.LifetimeVolumeDataSource
import kotlinx.coroutines.flow.Flow

/* The verification use cases under the names the verification screen's view model imports. */
typealias GetVerificationStatusUseCase = app.verification.GetVerificationStatusUseCase

/** The US dollars the user has moved in all (the enhanced verification is offered above a volume). */
class GetLifetimeVolumeUseCase(private val dataSource: LifetimeVolumeDataSource) {
    operator fun invoke(): Flow<Double> = dataSource.observeVirtualCard()
}
