package facebookauth

/** The Facebook permissions the sign-up asks for: the e-mail and the public profile (names). */
object FacebookPermissions {
    val readPermissions: List<String> = listOf("email", "public_profile")
}
