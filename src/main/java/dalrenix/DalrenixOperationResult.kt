package dalrenix

/** What paying a Dalrenix order hands back to the Pix flow's caller: the created operation's id. */
typealias DalrenixOperationResult = app.dalrenix.model.OperationId
