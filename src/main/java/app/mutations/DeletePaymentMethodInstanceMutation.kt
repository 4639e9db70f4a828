/*
 * Defines an Apollo GraphQL mutation that deletes a payment method instance identified by its puri
 * string. Apollo sends the mutation text from document() and the name and id values, and it writes
 * the puri variable through PuriInputAdapter. The server's boolean result comes back under the
 * alias instance, and InstanceDataAdapter parses it into Data. rootField() provides the selection
 * tree that Apollo uses for the response.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.InstanceDataAdapter
import app.graphql.adapter2.PuriInputAdapter
import app.schema.MutationSchema
import app.selections.DeletePaymentMethodInstanceOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * See [DeletePaymentMethodInstanceOperation]
 */
data class DeletePaymentMethodInstanceMutation(
   val puri: String,
) : Mutation<DeletePaymentMethodInstanceMutation.Data> {

   /**
    * The instance field holds the aliased deletePaymentMethodInstance result, and it may be null.
    */
   data class Data(
      val instance: Boolean?,
   ) : Mutation.Data

   companion object {
      const val OPERATION_ID = "55a8580883316fa7320858f8706aebedef4fb14e092beeec06b65a00849973de"
      const val OPERATION_NAME = "DeletePaymentMethodInstance"
      val OPERATION_DOCUMENT: String
         get() = "mutation DeletePaymentMethodInstance(${'$'}puri: String!) { instance: deletePaymentMethodInstance(puri: ${'$'}puri) }"
   }

   /**
    * obj() wraps InstanceDataAdapter so it reads and writes Data as a JSON object.
    */
   override fun adapter(): Adapter<Data> =
      InstanceDataAdapter.obj()

   override fun name(): String = OPERATION_NAME

   override fun id(): String = OPERATION_ID

   override fun document(): String = OPERATION_DOCUMENT

   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      PuriInputAdapter.toJson(writer, customScalarAdapters, this)

   override fun rootField(): CompiledField =
      CompiledField.Builder(
         name = "data", type = MutationSchema.type)
         .selections(DeletePaymentMethodInstanceOperation.__root)
         .build()
}
