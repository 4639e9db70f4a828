package signup

/* The Bridge sign-up status use case (bridge.GetBridgeSignUpStatusUseCase) under the name this package's callers import. */
typealias GetBridgeSignUpStatusUseCase = bridge.GetBridgeSignUpStatusUseCase
