/*
 * Describes, as Apollo compiled selections, a list of payment method categories, each with its id
 * and translation tag, returned under the alias children.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.CategoryType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodCategoriesQuery {
    public static final PaymentMethodCategoriesQuery INSTANCE = new PaymentMethodCategoriesQuery();
    /**
     * This is assigned before __root's initializer just below, as textual order requires, because
     * __root reads it.
     */
    private static final List<CompiledSelection> __paymentMethodCategories = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build()});
    /**
     * Every argument except start is a literal sent on each request: enabled and leafOnly are
     * true, limit is 10000 and orderBy is id. The start argument takes the operation variable
     * named id, so the caller's id value becomes start.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("paymentMethodCategories", new CompiledListType(CategoryType.Companion.getType())).alias("children").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("enabled", true).build(), new CompiledArgument.Builder("leafOnly", true).build(), new CompiledArgument.Builder("limit", 10000).build(), new CompiledArgument.Builder("orderBy", "id").build(), new CompiledArgument.Builder("start", new CompiledVariable("id")).build()})).selections(__paymentMethodCategories).build());

    private PaymentMethodCategoriesQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
