/*
 * Reads and writes the operation record used by the PDF data query: identifiers, hash, type and
 * status labels, peer, amount, currency and completion time. fromJson collects the fields into
 * fourteen nullable locals, then builds PdfOperation, asserting that six of them were present.
 * toJson writes all fourteen names back in list order. userId and operationId go through the
 * adapter registered for UuidType and the other twelve through the StringType adapter; every value
 * ends up as a String, including isMine.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPdfDataQuery as PdfDataQuery
import app.graphql.runtime.Adapters.nullable
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType
import app.schema.UuidType

internal object TransactionResponseAdapter2 : Adapter<PdfDataQuery.PdfOperation> {
  /**
   * Each name's position is the branch number used in fromJson: userId is 0, peer is 9, amount is
   * 10 and amountLabel is 13. Adding or moving a name means renumbering the when branches to
   * match, or values will land in the wrong property.
   */
  val RESPONSE_NAMES = listOf("userId", "operationId", "hash", "operationType",
      "operationTypeTag", "isMine", "status", "statusLabel", "paymentMethodTag", "peer",
      "amount", "currency", "completedAt", "amountLabel")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PdfDataQuery.PdfOperation {
    // All locals start null so that a field missing from the response can be detected; the
    // required ones are checked only when the result is built.
    var userId: String? = null
    var operationId: String? = null
    var hash: String? = null
    var operationType: String? = null
    var operationTypeTag: String? = null
    var isMine: String? = null
    var status: String? = null
    var statusLabel: String? = null
    var paymentMethodTag: String? = null
    var peer: String? = null
    var amount: String? = null
    var currency: String? = null
    var completedAt: String? = null
    var amountLabel: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // userId is read without nullable, so the UuidType adapter itself receives whatever value
        // is present. operationId, also a UUID, is wrapped in nullable and may be null.
        0 -> userId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        1 -> operationId = nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader,
            customScalarAdapters)
        2 -> hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        3 -> operationType = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        4 -> operationTypeTag =
            nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        // isMine is typed and read as a nullable String, not a Boolean.
        5 -> isMine =
            nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        6 -> status =
            nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
                customScalarAdapters)
        7 -> statusLabel = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        8 -> paymentMethodTag = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        9 -> peer = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        // Branches 10 to 13 read amount, currency, completedAt and amountLabel without nullable.
        // Together with userId and hash, these are the six fields asserted non-null below.
        10 -> amount = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        11 -> currency = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        12 -> completedAt = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        13 -> amountLabel = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws NullPointerException when its field never appeared. For example, a response
    // missing only completedAt fails here even though the other thirteen fields were read. The
    // eight nullable fields pass null through unchanged.
    return PdfDataQuery.PdfOperation(
      userId = userId!!,
      operationId = operationId,
      hash = hash!!,
      operationType = operationType,
      operationTypeTag = operationTypeTag,
      isMine = isMine,
      status = status,
      statusLabel = statusLabel,
      paymentMethodTag = paymentMethodTag,
      peer = peer,
      amount = amount!!,
      currency = currency!!,
      completedAt = completedAt!!,
      amountLabel = amountLabel!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PdfDataQuery.PdfOperation
  ) {
    // Names are written in RESPONSE_NAMES order, and every name is written whatever its value. The
    // enclosing object is opened and closed by the caller, not here.
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters,
        value.userId)
    writer.name("operationId")
    // operationId uses the same UuidType adapter as userId but wrapped in nullable, mirroring how
    // it is read.
    nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer,
        customScalarAdapters, value.operationId)
    writer.name("hash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.hash)
    writer.name("operationType")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.operationType)
    writer.name("operationTypeTag")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.operationTypeTag)
    writer.name("isMine")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.isMine)
    writer.name("status")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.status)
    writer.name("statusLabel")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.statusLabel)
    writer.name("paymentMethodTag")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.paymentMethodTag)
    writer.name("peer")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.peer)
    writer.name("amount")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.amount)
    writer.name("currency")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.currency)
    writer.name("completedAt")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.completedAt)
    writer.name("amountLabel")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
        value.amountLabel)
  }
}
