package card

/* The user's virtual card use case (virtualcard.GetVirtualCardUseCase) under the name the limited home imports. */
typealias GetVirtualCardUseCase = virtualcard.GetVirtualCardUseCase
