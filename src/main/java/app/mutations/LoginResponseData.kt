package app.mutations

/** The log-in answer shared by the log-in mutations goes by this name too; it is [Data]. */
typealias LoginResponseData = Data
