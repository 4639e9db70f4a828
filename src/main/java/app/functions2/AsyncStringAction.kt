package app.functions2

/** A suspending action on a user id and an operation id; the Kotlin form of the decompiled AsyncStringAction.java. */
fun interface AsyncStringAction {
    suspend operator fun invoke(input: String, prefix: String)
}
