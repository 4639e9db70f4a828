/*
 * Describes a query that asks for suggested payment method categories for a country, an operation
 * type and a third-party-instance flag, all taken from variables. The result appears under
 * "suggested", and inside it the recentPaymentMethods list appears under
 * "recommendedPaymentMethods". Lists are built innermost first so each parent sees a filled child.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.CatalogItemSelections;
import app.schema.CategoryType;
import app.schema.StringType;
import app.schema.SuggestedCategoriesResponseSchema;
import java.util.List;

public final class SuggestedPaymentMethodCategoriesQuery {
    public static final SuggestedPaymentMethodCategoriesQuery INSTANCE = new SuggestedPaymentMethodCategoriesQuery();

    private static final List<CompiledSelection> __recentPaymentMethods;

    private static final List<CompiledSelection> __suggestedPaymentMethodCategories;

    public static final List<CompiledSelection> __root;

    static {
        // Each category in the list returns __typename plus the CatalogItemSelections fields,
        // through a fragment conditioned on PaymentMethods__Category.
        __recentPaymentMethods = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category")).selections(CatalogItemSelections.INSTANCE.get__root()).build()});
        // Code reading the response must use the alias recommendedPaymentMethods, not the schema
        // name recentPaymentMethods.
        __suggestedPaymentMethodCategories = CollectionsKt.listOf(new CompiledField.Builder("recentPaymentMethods", new CompiledListType(CategoryType.Companion.getType())).alias("recommendedPaymentMethods").selections(__recentPaymentMethods).build());
        // All three arguments are variables with the same names as their arguments, so the caller
        // supplies country, operationType and supportsThirdPartyInstance when the query runs.
        __root = CollectionsKt.listOf(new CompiledField.Builder("suggestedPaymentMethodCategories", SuggestedCategoriesResponseSchema.Companion.getType()).alias("suggested").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("country", new CompiledVariable("country")).build(), new CompiledArgument.Builder("operationType", new CompiledVariable("operationType")).build(), new CompiledArgument.Builder("supportsThirdPartyInstance", new CompiledVariable("supportsThirdPartyInstance")).build()})).selections(__suggestedPaymentMethodCategories).build());
    }

    private SuggestedPaymentMethodCategoriesQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
