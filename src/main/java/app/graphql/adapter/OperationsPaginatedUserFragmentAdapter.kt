/*
 * Converts the OperationsPaginatedUserFragment between JSON and its model. fromJson first gathers
 * the known keys into a map, decoding createdAt with the date-time scalar adapter and every other
 * value as untyped JSON. It then builds the model, and __typename decides whether the
 * OnAuth__OperationUser or the OnAuth__User branch is filled; the other branch stays null. toJson
 * writes the same keys back, taking each value from the operation-user branch first and writing
 * nested objects as plain maps.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.DateTimeScalar
import java.util.Date

/**
 * Reads the OperationsPaginatedUserFragment of a page's peer: the user's fields (the same for an
 * Auth__OperationUser and an Auth__User, filled by __typename) and its security hub, numbers and
 * preferences read as plain JSON objects.
 */
object OperationsPaginatedUserFragmentAdapter : Adapter<OperationsPaginatedUserFragment> {
    /**
     * selectName answers with an index into this list, and that index is used to recover the key,
     * so the list is the single source of key names.
     */
    private val RESPONSE_NAMES = listOf("__typename", "id", "firstName", "lastName", "createdAt", "country", "securityHub", "numbers", "preferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationsPaginatedUserFragment {
        val fields = mutableMapOf<String, Any?>()
        while (true) {
            // Reading stops at the first index outside RESPONSE_NAMES. A key that appears twice
            // keeps its last value.
            val index = reader.selectName(RESPONSE_NAMES)
            if (index !in RESPONSE_NAMES.indices) break
            // Only createdAt becomes a Date. Nested objects stay maps, which the helpers below
            // pick apart by key.
            fields[RESPONSE_NAMES[index]] = if (RESPONSE_NAMES[index] == "createdAt") {
                customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
            } else {
                Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            }
        }
        // The cast throws when __typename is absent or not a string, so a response without it
        // cannot be read.
        val typename = fields["__typename"] as String
        // Any value becomes its string form, so a numeric id of 42 is read as "42".
        fun text(map: Map<*, *>?, key: String) = map?.get(key)?.toString()
        @Suppress("UNCHECKED_CAST") fun obj(key: String) = fields[key] as Map<String, Any?>?
        val hub = obj("securityHub")
        val numbers = obj("numbers")
        val preferences = obj("preferences")
        // profile is read from inside preferences; it is null when either preferences or its
        // profile is missing.
        @Suppress("UNCHECKED_CAST") val profile = preferences?.get("profile") as Map<String, Any?>?
        val id = text(fields, "id")!!
        // A missing or null createdAt makes this cast throw, as does a missing id above.
        val createdAt = fields["createdAt"] as Date
        // Any other typename, such as "Auth__User", fills the OnAuth__User branch.
        return if (typename == "Auth__OperationUser") {
            // In the nested objects, ids are required. tierLevel accepts any number (3.0 gives 3).
            // score and completedOperations must be present, or the cast throws. A missing nested
            // __typename gets a default name.
            OperationsPaginatedUserFragment(
                typename,
                OperationsPaginatedUserFragment.OnAuth__OperationUser(
                    id, text(fields, "firstName"), text(fields, "lastName"), createdAt, text(fields, "country"),
                    hub?.let { OperationsPaginatedUserFragment.SecurityHub(text(it, "id")!!, (it["tierLevel"] as Number?)?.toInt(), it["facialVerified"] as Boolean?, it["documentVerified"] as Boolean?, text(it, "__typename") ?: "SecurityHub") },
                    numbers?.let { OperationsPaginatedUserFragment.Numbers(text(it, "id")!!, (it["score"] as Number).toDouble(), (it["completedOperations"] as Number).toInt(), text(it, "__typename") ?: "Numbers") },
                    preferences?.let { p -> OperationsPaginatedUserFragment.Preferences(text(p, "id"), profile?.let { OperationsPaginatedUserFragment.Profile(text(it, "id")!!, text(it, "avatar"), text(it, "language"), text(it, "__typename") ?: "Profile") }, text(p, "__typename") ?: "Preferences") },
                    typename,
                ),
                null,
            )
        } else {
            // Built the same way with the "1"-suffixed nested types; the operation-user slot is
            // null.
            OperationsPaginatedUserFragment(
                typename,
                null,
                OperationsPaginatedUserFragment.OnAuth__User(
                    id, text(fields, "firstName"), text(fields, "lastName"), createdAt, text(fields, "country"),
                    hub?.let { OperationsPaginatedUserFragment.SecurityHub1(text(it, "id")!!, (it["tierLevel"] as Number?)?.toInt(), it["facialVerified"] as Boolean?, it["documentVerified"] as Boolean?, text(it, "__typename") ?: "SecurityHub") },
                    numbers?.let { OperationsPaginatedUserFragment.Numbers1(text(it, "id")!!, (it["score"] as Number).toDouble(), (it["completedOperations"] as Number).toInt(), text(it, "__typename") ?: "Numbers") },
                    preferences?.let { p -> OperationsPaginatedUserFragment.Preferences1(text(p, "id"), profile?.let { OperationsPaginatedUserFragment.Profile1(text(it, "id")!!, text(it, "avatar"), text(it, "language"), text(it, "__typename") ?: "Profile") }, text(p, "__typename") ?: "Preferences") },
                    typename,
                ),
            )
        }
    }

    /**
     * Each field is taken from onAuth__OperationUser when set, otherwise from onAuth__User. If
     * neither branch is set, the createdAt line throws.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationsPaginatedUserFragment) {
        val user = value.onAuth__OperationUser
        val other = value.onAuth__User
        writer.name("__typename").value(value.__typename)
        writer.name("id").text(user?.id ?: other?.id)
        writer.name("firstName").text(user?.firstName ?: other?.firstName)
        writer.name("lastName").text(user?.lastName ?: other?.lastName)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, (user?.createdAt ?: other?.createdAt)!!)
        writer.name("country").text(user?.country ?: other?.country)
        writer.name("securityHub")
        // A nested object is written as a map, or as JSON null when neither branch has it; the
        // keys match what fromJson reads back.
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters,
            user?.securityHub?.let { mapOf("id" to it.id, "tierLevel" to it.tierLevel, "facialVerified" to it.facialVerified, "documentVerified" to it.documentVerified, "__typename" to it.__typename) }
                ?: other?.securityHub?.let { mapOf("id" to it.id, "tierLevel" to it.tierLevel, "facialVerified" to it.facialVerified, "documentVerified" to it.documentVerified, "__typename" to it.__typename) })
        writer.name("numbers")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters,
            user?.numbers?.let { mapOf("id" to it.id, "score" to it.score, "completedOperations" to it.completedOperations, "__typename" to it.__typename) }
                ?: other?.numbers?.let { mapOf("id" to it.id, "score" to it.score, "completedOperations" to it.completedOperations, "__typename" to it.__typename) })
        writer.name("preferences")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters,
            user?.preferences?.let { p -> mapOf("id" to p.id, "profile" to p.profile?.let { mapOf("id" to it.id, "avatar" to it.avatar, "language" to it.language, "__typename" to it.__typename) }, "__typename" to p.__typename) }
                ?: other?.preferences?.let { p -> mapOf("id" to p.id, "profile" to p.profile?.let { mapOf("id" to it.id, "avatar" to it.avatar, "language" to it.language, "__typename" to it.__typename) }, "__typename" to p.__typename) })
    }
}

/**
 * Writes JSON null for a missing string rather than omitting the key, so every name written above
 * always gets a value.
 */
private fun JsonWriter.text(value: String?) = if (value == null) nullValue() else value(value)
