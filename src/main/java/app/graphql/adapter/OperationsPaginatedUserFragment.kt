/*
 * Holds one user entry from a paginated GraphQL result as immutable data. Each branch nests
 * optional security, numbers and preferences objects, and preferences nest an optional profile.
 * Both branches have the same fields but use separate nested classes, so nothing here ties
 * __typename to which branch is set; readers check each branch for null.
 */
package app.graphql.adapter

import app.graphql.members.*
import java.util.Date

// GraphQL user fragment, holding either its OperationUser or its User form.
data class OperationsPaginatedUserFragment(
    val __typename: String,
    val onAuth__OperationUser: OnAuth__OperationUser?,
    val onAuth__User: OnAuth__User?,
) {
    /**
     * Apart from id and __typename, createdAt is the only non-null field.
     */
    data class OnAuth__OperationUser(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val createdAt: Date,
        val country: String?,
        val securityHub: SecurityHub?,
        val numbers: Numbers?,
        val preferences: Preferences?,
        val __typename: String,
    )

    data class SecurityHub(
        val id: String,
        val tierLevel: Int?,
        val facialVerified: Boolean?,
        val documentVerified: Boolean?,
        val __typename: String,
    )

    /**
     * score and completedOperations are non-null, so any Numbers value carries both.
     */
    data class Numbers(
        val id: String,
        val score: Double,
        val completedOperations: Int,
        val __typename: String,
    )

    /**
     * Unlike the other nested types, id here may be null.
     */
    data class Preferences(
        val id: String?,
        val profile: Profile?,
        val __typename: String,
    )

    data class Profile(
        val id: String,
        val avatar: String?,
        val language: String?,
        val __typename: String,
    )

    /**
     * Same shape as OnAuth__OperationUser, but SecurityHub(...) never equals SecurityHub1(...),
     * even with identical values, because data class equality needs the same class.
     */
    data class OnAuth__User(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val createdAt: Date,
        val country: String?,
        val securityHub: SecurityHub1?,
        val numbers: Numbers1?,
        val preferences: Preferences1?,
        val __typename: String,
    )

    data class SecurityHub1(
        val id: String,
        val tierLevel: Int?,
        val facialVerified: Boolean?,
        val documentVerified: Boolean?,
        val __typename: String,
    )

    data class Numbers1(
        val id: String,
        val score: Double,
        val completedOperations: Int,
        val __typename: String,
    )

    /**
     * id may be null here too, as in Preferences.
     */
    data class Preferences1(
        val id: String?,
        val profile: Profile1?,
        val __typename: String,
    )

    data class Profile1(
        val id: String,
        val avatar: String?,
        val language: String?,
        val __typename: String,
    )
}
