package app.mutations

/* Nested model classes of mutations (operation-based codegen) under the top-level names that adapters and callers import. */

typealias MakeValridorDirectAddOperation = MakeValridorDirectAddOperationMutation.Data.MakeValridorDirectAddOperation
