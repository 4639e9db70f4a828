package melvatro

/** Whether the virtual card's transaction information (the balance note) was shown already (MelvaTroReader). */
interface MelvaTroReaderContract {
    operator fun invoke(): Boolean
}

/** Stores whether the virtual card's transaction information was shown (MelvaTroWriter). */
interface MelvaTroWriterContract {
    operator fun invoke(setMelvaTro: Boolean)
}

typealias GetVirtualCardTransactionInformationPresentedUseCase = MelvaTroReaderContract

typealias SetVirtualCardTransactionInformationPresentedUseCase = MelvaTroWriterContract
