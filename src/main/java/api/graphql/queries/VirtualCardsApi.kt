/*
 * Implements an Apollo query by hand; it has no variables, and its response is a nullable list of
 * cards, each with a nullable account id and status. VirtualCardsDataAdapter reads and writes the
 * list by handing every element to MyVirtualCardAdapter, wrapped with obj() so that each card's
 * object braces are handled. toJson writes back the same structure.
 */
package api.graphql.queries

import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The signed-in user's virtual cards (`myVirtualCards`: each card's account and status), as
 * `core.repository.cards.VirtualCardsRepository` sends it; the legacy main screen shows its side
 * menu's virtual-cards entry when the list is not empty.
 */
class VirtualCardsApi : Query<VirtualCardsApi.VirtualCardsData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

  override fun adapter(): Adapter<VirtualCardsData> = VirtualCardsDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).build()

  /**
   * Equality is by class alone, since no variables distinguish instances; hashCode agrees with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == VirtualCardsApi::class.java

  override fun hashCode(): Int = VirtualCardsApi::class.hashCode()

  /**
   * A null list (field null or never read) differs from an empty one (the server sent []).
   */
  data class VirtualCardsData(val myVirtualCards: List<MyVirtualCard>?) : Query.Data

  data class MyVirtualCard(val cardAccountId: String?, val status: String?)

  object VirtualCardsDataAdapter : Adapter<VirtualCardsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VirtualCardsData {
      var myVirtualCards: List<MyVirtualCard>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters compose from the inside out: obj() handles each card object, list handles the
          // array, and nullable allows a null array.
          0 -> myVirtualCards = Adapters.nullable(Adapters.list(MyVirtualCardAdapter.obj())).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VirtualCardsData(myVirtualCards = myVirtualCards)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VirtualCardsData) {
      writer.name("myVirtualCards")
      Adapters.nullable(Adapters.list(MyVirtualCardAdapter.obj())).toJson(writer, customScalarAdapters, value.myVirtualCards)
    }

    /**
     * Index 0 here matches the only branch in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("myVirtualCards")
  }

  object MyVirtualCardAdapter : Adapter<MyVirtualCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVirtualCard {
      var cardAccountId: String? = null
      var status: String? = null
      // Each field is assigned by its index in RESPONSE_NAMES; a field that isn't read stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cardAccountId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyVirtualCard(cardAccountId = cardAccountId, status = status)
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each value possibly null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyVirtualCard) {
      writer.name("cardAccountId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardAccountId)
      writer.name("status")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    /**
     * Must stay aligned with branches 0 and 1 in fromJson: swapping the names would put the status
     * into cardAccountId and the account id into status.
     */
    val RESPONSE_NAMES: List<String> = listOf("cardAccountId", "status")
  }

  companion object {
    const val OPERATION_ID: String = "571562e7fe609c18205e981a1779f17ab0f0d0f83bf0aed6c18489d39a2cc308"

    const val OPERATION_NAME: String = "MyVirtualCards"

    /**
     * A field added to this selection is not read into MyVirtualCard unless RESPONSE_NAMES and
     * fromJson get it too.
     */
    const val OPERATION_DOCUMENT: String = "query MyVirtualCards { myVirtualCards { cardAccountId status } }"
  }
}
