/*
 * Immutable user profile with a required SecurityHub; only avatarUrl may be null.
 */
package model.user

import java.util.Date

data class User(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val createdAt: Date,
    val username: String,
    val country: String,
    val avatarUrl: String?,
    val securityHub: SecurityHub,
)
