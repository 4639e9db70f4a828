/*
 * Converts the payment method of an automatic withdrawal between JSON and
 * AutomaticWithdrawQuery.AutomaticWithdrawPaymentMethod. fromJson walks the object's fields by
 * their index in RESPONSE_NAMES and hands each one to a nullable object adapter. toJson writes the
 * same three names back in list order through the same adapters. All three fields are optional, so
 * a key that never appears leaves its variable null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.AutomaticWithdrawQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object AutomaticWithdrawPaymentMethodAdapter : Adapter<AutomaticWithdrawQuery.AutomaticWithdrawPaymentMethod>  {
    /**
     * Positions matter here: selectName results 0, 1 and 2 map to the when branches below, so
     * reordering this list means reordering those branches too.
     */
    val RESPONSE_NAMES = listOf("category","instance","user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomaticWithdrawQuery.AutomaticWithdrawPaymentMethod {
        var category: AutomaticWithdrawQuery.TranslationTag? = null
        var instance: AutomaticWithdrawQuery.IdUri? = null
        var user: AutomaticWithdrawQuery.Email? = null
        // The loop runs until selectName returns a number with no branch, and a field seen twice
        // is overwritten by the later value.
        loop@while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> category = Adapters.nullable(Adapters.obj(TranslationTagAdapter2)).fromJson(reader, customScalarAdapters)
                1 -> instance = Adapters.nullable(Adapters.obj(IdUriAdapter)).fromJson(reader, customScalarAdapters)
                2 -> user = Adapters.nullable(Adapters.obj(EmailAdapter)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AutomaticWithdrawQuery.AutomaticWithdrawPaymentMethod(
            category = category,
            instance = instance,
            user = user,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutomaticWithdrawQuery.AutomaticWithdrawPaymentMethod) {
        writer.name("category")
        Adapters.nullable(Adapters.obj(TranslationTagAdapter2)).toJson(writer, customScalarAdapters, value.category)
        
        writer.name("instance")
        Adapters.nullable(Adapters.obj(IdUriAdapter)).toJson(writer, customScalarAdapters, value.instance)
        
        writer.name("user")
        Adapters.nullable(Adapters.obj(EmailAdapter)).toJson(writer, customScalarAdapters, value.user)
    }
}
