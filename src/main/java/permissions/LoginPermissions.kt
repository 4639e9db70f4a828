package permissions

/** The read permissions the Facebook log-in asks for. */
enum class LoginPermissions(val permissions: List<String>) {
    DEFAULT(listOf("public_profile", "email")),
}
