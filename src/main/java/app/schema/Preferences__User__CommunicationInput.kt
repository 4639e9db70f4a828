package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional

/**
 * All seven fields default to Optional.Absent, so a caller can pass any subset of the settings.
 */
data class Preferences__User__CommunicationInput(
  val antiPhishingCode: Optional<String?> = Optional.Absent,
  val marketingEmails: Optional<Boolean?> = Optional.Absent,
  val pushNotifications: Optional<Boolean?> = Optional.Absent,
  val smsNotifications: Optional<Boolean?> = Optional.Absent,
  val transactionEmails: Optional<Boolean?> = Optional.Absent,
  val whatsappMessages: Optional<Boolean?> = Optional.Absent,
  val whatsappNotifications: Optional<Boolean?> = Optional.Absent
)
