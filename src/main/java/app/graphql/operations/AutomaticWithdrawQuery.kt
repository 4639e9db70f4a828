/*
 * Declares an argument-free query for the user's automatic-withdraw payment method, together with
 * the classes its reply decodes into. The method and each of its three sub-objects are nullable,
 * so a reply with automaticWithdrawPaymentMethod or any part of it null still decodes. Inside each
 * object, only translationTag may be null.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.AutomaticWithdrawResponseAdapter
import app.query.AutomaticWithdrawPaymentMethodQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The user's automatic-withdraw payment method: its category, the saved instance and the user it pays
 * (the document and nested classes follow [AutomaticWithdrawPaymentMethodQuery]'s selections and the adapters
 * that read them: AutomaticWithdrawResponseAdapter, AutomaticWithdrawPaymentMethodAdapter, TranslationTagAdapter2,
 * IdUriAdapter, EmailAdapter).
 */
class AutomaticWithdrawQuery() : Query<AutomaticWithdrawQuery.AutomaticWithdrawData> {
  data class AutomaticWithdrawData(
    val automaticWithdrawPaymentMethod: AutomaticWithdrawPaymentMethod?
  ) : Query.Data

  data class AutomaticWithdrawPaymentMethod(
    val category: TranslationTag?,
    val instance: IdUri?,
    val user: Email?
  )

  /** The payment method category. */
  data class TranslationTag(
    val id: String,
    val translationTag: String?
  )

  /** The saved payment method instance. */
  data class IdUri(
    val id: String,
    val puri: String
  )

  /**
   * Holds only email, the single field the document selects on user.
   */
  data class Email(
    val email: String
  )

  override fun adapter(): Adapter<AutomaticWithdrawData> = AutomaticWithdrawResponseAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Equality is by exact class, since there are no variables to compare; hashCode comes from the
   * same class, keeping the two consistent.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == AutomaticWithdrawQuery::class.java

  override fun hashCode(): Int = AutomaticWithdrawQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
    .selections(AutomaticWithdrawPaymentMethodQuery.__root)
    .build()

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  companion object {
    const val OPERATION_ID: String = "777e461690d07873d1913884149be786ffcd91048c093fda180c1cd8f71f5ac3"

    const val OPERATION_NAME: String = "AutomaticWithdraw"

    /**
     * Rebuilt by the getter on each read; it selects exactly the fields of the nested classes:
     * category id and translationTag, instance id and puri, user email.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AutomaticWithdraw { automaticWithdrawPaymentMethod { category { id translationTag } instance { id puri } user { email } } }"
  }
}
