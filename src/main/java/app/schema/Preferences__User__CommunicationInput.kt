package app.schema

import app.graphql.members.*
import app.graphql.runtime.T_2

/**
 * All seven fields default to T_2.Absent, so a caller can pass any subset of the settings.
 */
data class Preferences__User__CommunicationInput(
  val antiPhishingCode: T_2<String?> = T_2.Absent,
  val marketingEmails: T_2<Boolean?> = T_2.Absent,
  val pushNotifications: T_2<Boolean?> = T_2.Absent,
  val smsNotifications: T_2<Boolean?> = T_2.Absent,
  val transactionEmails: T_2<Boolean?> = T_2.Absent,
  val whatsappMessages: T_2<Boolean?> = T_2.Absent,
  val whatsappNotifications: T_2<Boolean?> = T_2.Absent
)
