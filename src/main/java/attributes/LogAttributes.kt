package attributes

/** The attribute maps the log writers attach to every later message. */
object LogAttributes {

    const val USER_ID = "user_id"

    /** Tags what is logged from now on with the signed-in user's id. */
    @JvmStatic
    fun forUserId(userId: String): Map<String, Any?> = mapOf(USER_ID to userId)
}
