package app.api3

/**
 * The payload of a response as the pass-through repositories of this package hand it on: each one
 * forwards its data source's flow unchanged (an [app.send.model.OperationCreated], a
 * [app.send.model.RecipientIdentity] ...), and the use case that started the call reads it as its
 * own type.
 */
typealias DataResponse = Any?
