package app.ui.callbacks

/* The virtual account use cases under the names their implementations in this package give them. */
typealias BridgeRetailUserUseCase = NoArgFlowOp
typealias CreateVirtualAccountUseCase = DataFlowOp
typealias VirtualAccountExistenceUseCase = BooleanSupplier
typealias VirtualAccountInfoClearUseCase = VoidAction
