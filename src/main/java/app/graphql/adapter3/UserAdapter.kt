/*
 * Converts the Me object of the current-user query between JSON and the Me class, covering 33
 * fields: scalars, boolean flags, nested objects and string lists. fromJson walks the keys in the
 * response and sends each one, by its position in RESPONSE_NAMES, to the matching adapter. It
 * holds each result in a local nullable variable until the object ends. toJson writes every field
 * back in the order of that list. Custom scalars are resolved through customScalarAdapters,
 * booleans use NullableBooleanAdapter, and nested objects use obj()-wrapped adapters. Neither
 * method opens or closes the object itself, so the braces come from the caller's obj() wrapper.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MeQuery.CountryInfo
import app.graphql.operations.MeQuery.SecondaryEmail as EmailData
import app.graphql.operations.MeQuery.Me
import app.graphql.operations.MeQuery.MigrationStatus
import app.graphql.operations.MeQuery.Numbers
import app.graphql.operations.MeQuery.Preferences
import app.graphql.operations.MeQuery.SecurityHub
import app.schema.DateTimeScalar
import app.schema.EmailType
import app.schema.StringType
import app.schema.UuidType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object UserAdapter : Adapter<Me> {
  /**
   * Each name's position is its branch number in fromJson: "status" sits at index 12 and is
   * handled by branch 12, so inserting a name shifts every later branch. toJson writes the same
   * names in the same order, but they are coded there separately, so the list, the branches and
   * toJson must change together.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "email",
    "firstName",
    "lastName",
    "addressLine1",
    "addressLine2",
    "birthDate",
    "phone",
    "phoneCountryCode",
    "postalCode",
    "city",
    "state",
    "status",
    "registeredAt",
    "country",
    "countryInfo",
    "username",
    "editableUsername",
    "roles",
    "isCashier",
    "canUseValridor",
    "canUseBridge",
    "canUseEURVirtualAccount",
    "canUseDrareraAdd",
    "canUseDrareraWithdraw",
    "securityHub",
    "migrationStatus",
    "numbers",
    "preferences",
    "secondaryEmails",
    "tags",
    "canUseVirtualCard",
    "showSimplifiedPayoutsView"
  )

  /**
   * Fields may arrive in any order and may be absent. A field that never appears keeps its null
   * default, and a key repeated in the response overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Me {
    // Every field starts as a nullable local, including id and status, which are only checked for
    // presence when Me is built.
    var id: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var birthDate: Date? = null
    var phone: String? = null
    var phoneCountryCode: String? = null
    var postalCode: String? = null
    var city: String? = null
    var state: String? = null
    var status: String? = null
    var registeredAt: Date? = null
    var country: String? = null
    var countryInfo: CountryInfo? = null
    var username: String? = null
    var editableUsername: Boolean? = null
    var roles: List<String?>? = null
    var isCashier: Boolean? = null
    var canUseValridor: Boolean? = null
    var canUseBridge: Boolean? = null
    var canUseEURVirtualAccount: Boolean? = null
    var canUseDrareraAdd: Boolean? = null
    var canUseDrareraWithdraw: Boolean? = null
    var securityHub: SecurityHub? = null
    var migrationStatus: MigrationStatus? = null
    var numbers: Numbers? = null
    var preferences: Preferences? = null
    var secondaryEmails: List<EmailData?>? = null
    var tags: List<String?>? = null
    var canUseVirtualCard: Boolean? = null
    var showSimplifiedPayoutsView: Boolean? = null
    // selectName returns the index of the next known key and skips keys not in the list. At the
    // end of the object it returns -1, which reaches the else branch and ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is a UUID custom scalar kept as a String. It is one of the two fields that Me
        // requires, so no nullable() wrapper is applied.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        // email uses the EmailType custom scalar, so how it is parsed depends on the adapter
        // registered for that type, though it is still stored as a String.
        1 -> email = customScalarAdapters.responseAdapterFor<String>(EmailType.type).nullable().fromJson(reader, customScalarAdapters)
        2 -> firstName = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        3 -> lastName = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        4 -> addressLine1 = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        5 -> addressLine2 = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        // birthDate and registeredAt are the only fields decoded to java.util.Date, through the
        // adapter registered for DateTimeScalar.
        6 -> birthDate = customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
        7 -> phone = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        8 -> phoneCountryCode = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        9 -> postalCode = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        10 -> city = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        11 -> state = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        // status, like id, is read without nullable() because the field is required and is
        // asserted when Me is built.
        12 -> status = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        13 -> registeredAt = customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
        14 -> country = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        // obj() opens and closes the countryInfo object around CountryCodeAdapter's own field
        // loop. nullable() first checks for a JSON null and, if it finds one, returns null without
        // entering the object.
        15 -> countryInfo = CountryCodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        16 -> username = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        // NullableBooleanAdapter already accepts JSON null, so the boolean flags need no extra
        // nullable() wrapper.
        17 -> editableUsername = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and its elements are nullable: ["admin", null] decodes to listOf("admin",
        // null), and a JSON null decodes to a null roles.
        18 -> roles = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        19 -> isCashier = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        20 -> canUseValridor = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        21 -> canUseBridge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        22 -> canUseEURVirtualAccount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        23 -> canUseDrareraAdd = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        24 -> canUseDrareraWithdraw = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // securityHub, migrationStatus, numbers and preferences each go through their own object
        // adapter, using the same obj().nullable() pattern as countryInfo.
        25 -> securityHub = ProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        26 -> migrationStatus = MigrationStatusAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        27 -> numbers = TraderStatsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        28 -> preferences = SecuritySettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // secondaryEmails is a nullable list of nullable objects, and EmailDataAdapter decodes
        // each element inside its own braces.
        29 -> secondaryEmails = EmailDataAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        30 -> tags = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        31 -> canUseVirtualCard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        32 -> showSimplifiedPayoutsView = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! on id and status throws a NullPointerException when either key was missing or null. A
    // response without them therefore fails here instead of producing a partial Me, while every
    // other field passes through as read.
    return Me(
      id = id!!,
      email = email,
      firstName = firstName,
      lastName = lastName,
      addressLine1 = addressLine1,
      addressLine2 = addressLine2,
      birthDate = birthDate,
      phone = phone,
      phoneCountryCode = phoneCountryCode,
      postalCode = postalCode,
      city = city,
      state = state,
      status = status!!,
      registeredAt = registeredAt,
      country = country,
      countryInfo = countryInfo,
      username = username,
      editableUsername = editableUsername,
      roles = roles,
      isCashier = isCashier,
      canUseValridor = canUseValridor,
      canUseBridge = canUseBridge,
      canUseEURVirtualAccount = canUseEURVirtualAccount,
      canUseDrareraAdd = canUseDrareraAdd,
      canUseDrareraWithdraw = canUseDrareraWithdraw,
      securityHub = securityHub,
      migrationStatus = migrationStatus,
      numbers = numbers,
      preferences = preferences,
      secondaryEmails = secondaryEmails,
      tags = tags,
      canUseVirtualCard = canUseVirtualCard,
      showSimplifiedPayoutsView = showSimplifiedPayoutsView
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Me) {
    // Each name is written before its value, in the order of RESPONSE_NAMES. A null property is
    // still written, as an explicit JSON null, through the nullable() wrappers.
    writer.name("id")
    // id and status are written without nullable(), matching how they are read, since fromJson
    // always sets them from a non-null value.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("email")
    customScalarAdapters.responseAdapterFor<String>(EmailType.type).nullable().toJson(writer, customScalarAdapters, value.email)
    writer.name("firstName")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.lastName)
    writer.name("addressLine1")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.addressLine1)
    writer.name("addressLine2")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.addressLine2)
    writer.name("birthDate")
    customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.birthDate)
    writer.name("phone")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.phone)
    writer.name("phoneCountryCode")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.phoneCountryCode)
    writer.name("postalCode")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.postalCode)
    writer.name("city")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.city)
    writer.name("state")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.state)
    writer.name("status")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.status)
    writer.name("registeredAt")
    customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.registeredAt)
    writer.name("country")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.country)
    writer.name("countryInfo")
    // Nested objects are written through the same obj()-wrapped adapters used for reading, so the
    // wrapper emits their braces.
    CountryCodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.countryInfo)
    writer.name("username")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.username)
    writer.name("editableUsername")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.editableUsername)
    writer.name("roles")
    // Lists are written element by element: a null element becomes JSON null, and a null list
    // becomes a single JSON null.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().list().nullable().toJson(writer, customScalarAdapters, value.roles)
    writer.name("isCashier")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCashier)
    writer.name("canUseValridor")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUseValridor)
    writer.name("canUseBridge")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUseBridge)
    writer.name("canUseEURVirtualAccount")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUseEURVirtualAccount)
    writer.name("canUseDrareraAdd")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUseDrareraAdd)
    writer.name("canUseDrareraWithdraw")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUseDrareraWithdraw)
    writer.name("securityHub")
    ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.securityHub)
    writer.name("migrationStatus")
    MigrationStatusAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.migrationStatus)
    writer.name("numbers")
    TraderStatsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.numbers)
    writer.name("preferences")
    SecuritySettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.preferences)
    writer.name("secondaryEmails")
    EmailDataAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.secondaryEmails)
    writer.name("tags")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    writer.name("canUseVirtualCard")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUseVirtualCard)
    writer.name("showSimplifiedPayoutsView")
    // showSimplifiedPayoutsView is written last, matching the last entry of RESPONSE_NAMES, and
    // the closing brace comes from the caller.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showSimplifiedPayoutsView)
  }
}
