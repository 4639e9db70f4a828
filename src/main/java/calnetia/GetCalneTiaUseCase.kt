package calnetia

/** The send fees use case (usecase.GetSendFeesUseCase) under the name the amount step injects. */
typealias GetCalneTiaUseCase = usecase.GetSendFeesUseCase
