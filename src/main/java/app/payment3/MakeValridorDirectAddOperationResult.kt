package app.payment3

/** The add operation a Valridor direct add created: its id and hash. */
data class MakeValridorDirectAddOperationResult(val id: String, val hash: String)
