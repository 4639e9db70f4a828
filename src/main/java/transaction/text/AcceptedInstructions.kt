package transaction.text

/*
 * The accepted screen's texts under the names its view model imports them by: the status title is
 * TransactionStatusText's (TransactionText), the instructions PendingPaymentInstructionsText's (InstructionsText).
 */
typealias AcceptedInstructionsTitleUseCase = TransactionText
typealias AcceptedInstructionsInfoUseCase = InstructionsText
