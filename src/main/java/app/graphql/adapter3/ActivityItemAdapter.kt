/*
 * Converts one activity node between JSON and GetActivityItemsQuery.Node. The node's own only
 * field is __typename, and the rest of its data comes from the TransactionAdapter fragment.
 * fromJson reads __typename, rewinds, and then hands the same object to TransactionAdapter. toJson
 * writes __typename and lets TransactionAdapter add its fields to the object the caller has
 * already opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.TransactionAdapter
import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object ActivityItemAdapter : Adapter<GetActivityItemsQuery.Node> {
    /**
     * Index 0 in this list is the 0 branch in fromJson, so the list and the when branches must
     * change together.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetActivityItemsQuery.Node {
        var __typename: String? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from the start
        jsonReader.rewind()
        val transactionGQL = TransactionAdapter.fromJson(jsonReader, customScalarAdapters)

        // If the object had no __typename, __typename!! throws NullPointerException and the whole
        // node fails, even when the fragment was read.
        return GetActivityItemsQuery.Node(
            __typename = __typename!!,
            activityItem = transactionGQL
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActivityItemsQuery.Node,
    ) = with(jsonWriter) {
        name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(this, customScalarAdapters, value.__typename)
        TransactionAdapter.toJson(this, customScalarAdapters, value.activityItem)
    }
}
