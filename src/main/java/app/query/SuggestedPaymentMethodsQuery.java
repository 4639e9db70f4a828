/*
 * Describes the selection tree for a query that asks for suggested payment method categories,
 * given the country, operationType and supportsThirdPartyInstance variables, and reads the
 * country's payment method categories inside the result. Both fields carry aliases, so responses
 * are keyed as suggested and recommendedPaymentMethods instead of by the schema field names. Each
 * category is read through a PaymentMethods__Category fragment whose fields come from
 * CatalogItemSelections, with __typename selected beside it so the fragment can be matched.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.fields.CatalogItemSelections;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.CategoryType;
import app.schema.StringType;
import app.schema.SuggestedCategoriesResponseSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SuggestedPaymentMethodsQuery {
    public static final SuggestedPaymentMethodsQuery INSTANCE = new SuggestedPaymentMethodsQuery();
    private static final List<CompiledSelection> __countryPaymentMethods;
    
    private static final List<CompiledSelection> __suggestedPaymentMethodCategories;
    
    public static final List<CompiledSelection> __root;

    private SuggestedPaymentMethodsQuery() {
    }

    static {
        List<CompiledArgument> arguments;
        List<CompiledSelection> selections;
        CompiledField typenameField = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build();
        CompiledFragment.Builder builder = new CompiledFragment.Builder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category"));
        builder.selections(CatalogItemSelections.INSTANCE.get__root());
        __countryPaymentMethods = CollectionsKt.listOf(new CompiledSelection[]{typenameField, builder.build()});
        // countryPaymentMethods is a list of categories, and every element is read with
        // __countryPaymentMethods.
        CompiledField.Builder builder2 = new CompiledField.Builder("countryPaymentMethods", new CompiledListType(CategoryType.Companion.getType()));
        // Because of the alias, countryPaymentMethods appears in the response under
        // recommendedPaymentMethods, and code reading the response must use the alias rather than
        // the field name.
        builder2.alias("recommendedPaymentMethods");
        builder2.selections(__countryPaymentMethods);
        __suggestedPaymentMethodCategories = CollectionsKt.listOf(builder2.build());
        CompiledField.Builder builder3 = new CompiledField.Builder("suggestedPaymentMethodCategories", SuggestedCategoriesResponseSchema.Companion.getType());
        // With this alias, the root result is keyed as suggested rather than
        // suggestedPaymentMethodCategories.
        builder3.alias("suggested");
        CompiledArgument.Builder countryArgument = new CompiledArgument.Builder("country", new CompiledVariable("country"));
        CompiledArgument.Builder operationTypeArgument = new CompiledArgument.Builder("operationType", new CompiledVariable("operationType"));
        // Three arguments, each bound to a variable of the same name, so their values come from
        // the variables supplied when the query runs.
        arguments = CollectionsKt.listOf(new CompiledArgument[]{countryArgument.build(), operationTypeArgument.build(), new CompiledArgument.Builder("supportsThirdPartyInstance", new CompiledVariable("supportsThirdPartyInstance")).build()});
        builder3.arguments(arguments);
        selections = SuggestedPaymentMethodsQuery.__suggestedPaymentMethodCategories;
        builder3.selections(selections);
        __root = CollectionsKt.listOf(builder3.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
