/*
 * Holds a user record as a type name string plus two nullable variant objects, each nesting its
 * own copies of counters, preferences, profile and security data, all as immutable data classes
 * with no logic.
 */
package app.graphql.adapter

import app.graphql.members.*
import java.util.Date

/**
 * Nothing ties __typename to which variant is set; either, both or neither may be non-null, so
 * readers must null-check each.
 */
data class UserData(
    val __typename: String,
    val onAuth__OperationUser: OnAuth__OperationUser?,
    val onAuth__User: OnAuth__User?
) {
    /**
     * Same fields as Numbers but a distinct type, so one cannot stand in for the other without
     * copying fields.
     */
    data class Numbers1(
        val id: String,
        val score: Double,
        val completedOperations: Int,
    )

    data class Numbers(
        val id: String,
        val score: Double,
        val completedOperations: Int,
    )

    /**
     * Unlike OnAuth__User, this variant adds a required status and nests the fuller SecurityHub.
     */
    data class OnAuth__OperationUser(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val createdAt: Date,
        val username: String?,
        val country: String?,
        val status: String,
        val numbers: Numbers?,
        val preferences: Preferences?,
        val securityHub: SecurityHub?
    )

    data class OnAuth__User(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val createdAt: Date,
        val username: String?,
        val country: String?,
        val numbers: Numbers1?,
        val preferences: Preferences1?,
        val securityHub: SecurityHub1?
    )

    data class Preferences(
        val id: String?,
        val profile: Profile?
    )

    data class Preferences1(
        val id: String?,
        val profile: Profile1?
    )

    data class Profile(
        val id: String,
        val avatar: String?,
    )

    data class Profile1(
        val id: String,
        val avatar: String?,
    )

    data class SecurityHub(
        val id: String,
        val tierLevel: Int?,
        val facialVerified: Boolean?,
        val documentVerified: Boolean?
    )

    /**
     * Carries only id and tierLevel, none of the verification flags.
     */
    data class SecurityHub1(
        val id: String,
        val tierLevel: Int?,
    )
}
