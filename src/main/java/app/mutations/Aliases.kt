package app.mutations

/* Mutations under the names that their adapters and callers import. */

typealias SourceAmountMutation = MakeFundCynevelCardMutation
