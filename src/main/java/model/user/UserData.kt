/*
 * Pairs operationUser and user; either one may be null.
 */
package model.user

data class UserData(
    val operationUser: User?,
    val user: User?,
)
