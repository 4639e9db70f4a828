/*
 * Describes the CategoryParent query and carries its own JSON adapters instead of shared ones.
 * serializeVariables writes the single id variable. adapter() wraps DataAdapter, which reads
 * category through CategoryAdapter, which in turn reads parent through ParentAdapter. Each toJson
 * writes the same fields back in the same order. rootField carries no selections, so the field set
 * lives only in these adapters and in the document string, and id() returns the operation name.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.schema.QueryType

/**
 * The payment-method category [id] with its parent and whether the parent lets the user pick the
 * bank.
 */
data class IdInput(val id: String) : QueryOperation<IdInput.Data> {
    /**
     * category stays null when the reply carries no "category" key.
     */
    data class Data(val category: Category?) : Operation.Builder

    data class Category(val id: String, val parent: Parent?)

    data class Parent(val id: String, val lazyBankSelection: Boolean?)

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = Adapters.obj(DataAdapter)

    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name "id" matches the required $id variable in OPERATION_DOCUMENT; under any other
        // name the variable would be unset and the request would not satisfy the document.
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var category: Category? = null
            // The loop reads category each time selectName answers 0, which is the index of
            // "category", and it ends on any other answer.
            while (reader.selectName(listOf("category")) == 0) {
                category = Adapters.nullable(Adapters.obj(CategoryAdapter)).fromJson(reader, customScalarAdapters)
            }
            return Data(category)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("category")
            Adapters.nullable(Adapters.obj(CategoryAdapter)).toJson(writer, customScalarAdapters, value.category)
        }
    }

    private object CategoryAdapter : Adapter<Category> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Category {
            var id: String? = null
            var parent: Parent? = null
            while (true) {
                // Index 0 is id and index 1 is parent, following the order of the list, and any
                // other answer ends the loop. For {"id":"7","parent":{...}} the loop reads id,
                // then parent, then leaves.
                when (reader.selectName(listOf("id", "parent"))) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> parent = Adapters.nullable(Adapters.obj(ParentAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id!! throws a NullPointerException when the object carried no id, while a missing
            // parent simply stays null.
            return Category(id!!, parent)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Category) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("parent")
            Adapters.nullable(Adapters.obj(ParentAdapter)).toJson(writer, customScalarAdapters, value.parent)
        }
    }

    private object ParentAdapter : Adapter<Parent> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Parent {
            var id: String? = null
            var lazyBankSelection: Boolean? = null
            while (true) {
                // lazyBankSelection goes through the nullable Boolean adapter, and when the key is
                // absent it keeps its null start value.
                when (reader.selectName(listOf("id", "lazyBankSelection"))) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lazyBankSelection = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Like Category, a Parent that arrives without an id throws here.
            return Parent(id!!, lazyBankSelection)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Parent) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("lazyBankSelection")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.lazyBankSelection)
        }
    }

    companion object {
        const val OPERATION_NAME: String = "CategoryParent"

        /**
         * The document aliases paymentMethodCategory as category, which is the key DataAdapter
         * selects; dropping the alias would leave Data.category null.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CategoryParent(${'$'}id: String!) { category: paymentMethodCategory(id: ${'$'}id) { id parent { id lazyBankSelection } } }"
    }
}
