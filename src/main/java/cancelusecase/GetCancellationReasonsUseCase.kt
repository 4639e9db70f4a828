package cancelusecase

/** The cancel flow's name for the reasons an operation may be cancelled with. */
typealias GetCancellationReasonsUseCase = app.dispute.CancellationReasonsProvider
