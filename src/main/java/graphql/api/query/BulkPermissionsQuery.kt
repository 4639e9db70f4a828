/*
 * Asks for the permission flags of a list of payment-method ids in one Apollo query and maps the
 * reply to data classes. serializeVariables writes the ids. adapter() hands Apollo DataAdapter,
 * which reads the bulkPermissions array and passes each element to BulkPermissionAdapter. The
 * companion's constants feed id(), name() and document(). Four orders must stay aligned: the names
 * in NAMES, the flags array, the BulkPermission constructor and the toJson list.
 */
package graphql.api.query

import app.graphql.runtime.Adapters
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The signed-in user's permissions for several payment methods at once (one entry per method id), as the legacy
 * payment-method lists (`PaymentMethodsViewModel.getBulkPermissions`) ask them before showing a section.
 */
data class BulkPermissionsQuery(val paymentMethodIds: List<String>) : Query<BulkPermissionsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("paymentMethodIds")
        // Writes a non-null list of non-null strings, as $paymentMethodIds: [String!]! in the
        // document requires; an empty list goes out as [].
        Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, paymentMethodIds)
    }

    /**
     * obj() wraps the adapter so the object's braces are read and written around the field loop.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).build()

    /**
     * Both the list and its entries may be null, matching the nullable adapters used for the read
     * below.
     */
    data class Data(val bulkPermissions: List<BulkPermission?>?) : Query.Data

    data class BulkPermission(
        val paymentMethodId: String?,
        val accept: Boolean?,
        val request: Boolean?,
        val direct: Boolean?,
        val directBuy: Boolean?,
        val directSell: Boolean?,
    )

    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var bulkPermissions: List<BulkPermission?>? = null
            while (true) {
                // Index 0 is bulkPermissions, and any other result leaves the loop; a reply
                // lacking the field gives Data(null).
                when (reader.selectName(listOf("bulkPermissions"))) {
                    0 -> bulkPermissions = Adapters.nullable(Adapters.list(Adapters.nullable(BulkPermissionAdapter.obj())))
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(bulkPermissions)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("bulkPermissions")
            Adapters.nullable(Adapters.list(Adapters.nullable(BulkPermissionAdapter.obj())))
                .toJson(writer, customScalarAdapters, value.bulkPermissions)
        }
    }

    object BulkPermissionAdapter : Adapter<BulkPermission> {
        /**
         * Index 0 is the id and indices 1 to 5 are the flags. For example, directBuy at index 4 is
         * stored in flags[3] and becomes the fourth flag of BulkPermission.
         */
        private val NAMES = listOf("paymentMethodId", "accept", "request", "direct", "directBuy", "directSell")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkPermission {
            var id: String? = null
            // Holds one slot per flag; a flag absent from the reply stays null.
            val flags = arrayOfNulls<Boolean>(5)
            while (true) {
                // When a name repeats, the later value overwrites the earlier one.
                when (val i = reader.selectName(NAMES)) {
                    0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    in 1..5 -> flags[i - 1] = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BulkPermission(id, flags[0], flags[1], flags[2], flags[3], flags[4])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BulkPermission) {
            writer.name("paymentMethodId")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentMethodId)
            // Uses the same order as the constructor, so index i is written under NAMES[i + 1];
            // for example, i = 0 writes accept.
            listOf(value.accept, value.request, value.direct, value.directBuy, value.directSell).forEachIndexed { i, flag ->
                writer.name(NAMES[i + 1])
                Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, flag)
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "BulkPermissions"

        const val OPERATION_NAME: String = "BulkPermissions"

        /**
         * Selects the same six fields as NAMES; the backslashes keep Kotlin from treating
         * $paymentMethodIds as a string template.
         */
        const val OPERATION_DOCUMENT: String =
            "query BulkPermissions(\$paymentMethodIds: [String!]!) { bulkPermissions(paymentMethodIds: \$paymentMethodIds) { paymentMethodId accept request direct directBuy directSell } }"
    }
}
