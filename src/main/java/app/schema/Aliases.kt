@file:Suppress("unused")

package app.schema

import app.graphql.members.*

/*
 * Schema types under the second spelling that some adapters import them by (Apollo's
 * `Preferences__User__ProfileInput` written without the double underscores, and the like).
 */

typealias PreferencesUserInput = Preferences__UserInput
typealias PreferencesUserCommunicationInput = Preferences__User__CommunicationInput
typealias PreferencesUserMfaInput = Preferences__User__MfaInput
typealias PreferencesUserProfileInput = Preferences__User__ProfileInput
typealias PreferencesUserSelsaRenFilterInput = Preferences__User__SelsaRenFilterInput
typealias SignupPartialUser = Auth__SignupPartialUser
typealias SignupPartialConfirmUser = Auth__SignupPartialConfirmUser
typealias AggregationsFilterInput = Aggregations__FilterInput
typealias Operations__Type = OperationsType
typealias JsonObjectType = JsonType
typealias LimitedStringType = LimitedStringSchema

/** The scalar of a payment method instance's alias (a limited string). */
typealias AliasType = LimitedStringSchema
