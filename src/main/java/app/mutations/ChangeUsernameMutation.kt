/*
 * Describes a GraphQL mutation that sends one username and reads back a nullable Boolean
 * changeUsername result. The Apollo runtime calls id, document and name to identify the request.
 * It calls serializeVariables to write the username through UsernameInputAdapter, adapter to parse
 * the response into Data, and rootField for the selection tree.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.ChangeUsernameMutationAdapter
import app.graphql.adapter2.UsernameInputAdapter
import app.schema.MutationSchema
import app.selections.ChangeUsernameOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChangeUsernameMutation(
	val username: String,
) : Mutation<ChangeUsernameMutation.Data> {
	data class Data(
		val changeUsername: Boolean?,
	) : Mutation.Data

	companion object {
		const val OPERATION_ID: String = "db3c5506198a7cef65635a98f13e76ff37d00556817037f921c72f5b1f2809a1"

		/**
		 * Each ${'$'} inserts a literal dollar sign, because a bare $ in a Kotlin string starts a
		 * template. Being a getter, the text is rebuilt on every access.
		 */
		val OPERATION_DOCUMENT: String
			get() =
				"mutation ChangeUsername(" +
					"${'$'}username: String!" +
					") { changeUsername(username: ${'$'}username) }"

		const val OPERATION_NAME: String = "ChangeUsername"
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun adapter(): Adapter<Data> = ChangeUsernameMutationAdapter.obj()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		UsernameInputAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun rootField(): CompiledField =
		CompiledField.Builder(
			"data",
			MutationSchema.type,
		)
			.selections(ChangeUsernameOperation.__root)
			.build()
}
