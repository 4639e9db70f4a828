package app.query;

import app.graphql.fields.CatalogItemSelections;
import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.graphql.runtime.VariableRef;
import app.schema.CategoryType;
import app.schema.StringType;
import app.schema.SuggestedCategoriesResponseSchema;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static selection tree for the suggested payment methods query; built once in the static block
 * and shared by every caller through INSTANCE.
 */
public final class SuggestedPaymentMethodsQuery {
    public static final SuggestedPaymentMethodsQuery INSTANCE = new SuggestedPaymentMethodsQuery();
    private static final List<OperationData> __countryPaymentMethods;
    
    private static final List<OperationData> __suggestedPaymentMethodCategories;
    
    private static final List<OperationData> __root;

    private SuggestedPaymentMethodsQuery() {
    }

    static {
        List<Argument> arguments;
        List<OperationData> selections;
        // __typename is requested beside the fragment so the response tells which concrete type
        // arrived; the fragment's fields apply only when it is PaymentMethods__Category.
        Field typenameField = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType())).build();
        InlineFragment.InlineFragmentBuilder builder = new InlineFragment.InlineFragmentBuilder("PaymentMethods__Category", CollectionsKt.listOf("PaymentMethods__Category"));
        builder.selections(CatalogItemSelections.INSTANCE.get__root());
        __countryPaymentMethods = CollectionsKt.listOf(new OperationData[]{typenameField, builder.build()});
        Field.FieldBuilder builder2 = new Field.FieldBuilder("countryPaymentMethods", Types.list(CategoryType.Companion.getType()));
        // The response key is recommendedPaymentMethods, not countryPaymentMethods, so parsing
        // must look under the alias.
        builder2.alias("recommendedPaymentMethods");
        builder2.selections(__countryPaymentMethods);
        __suggestedPaymentMethodCategories = CollectionsKt.listOf(builder2.build());
        Field.FieldBuilder builder3 = new Field.FieldBuilder("suggestedPaymentMethodCategories", SuggestedCategoriesResponseSchema.Companion.getType());
        // Aliased to suggested; the root response key is this name rather than the schema field
        // name.
        builder3.alias("suggested");
        Argument.ArgumentBuilder countryArgument = new Argument.ArgumentBuilder("country", new VariableRef("country"));
        Argument.ArgumentBuilder operationTypeArgument = new Argument.ArgumentBuilder("operationType", new VariableRef("operationType"));
        // All three arguments are bound to variables of the same names, so the operation must
        // declare and supply country, operationType and supportsThirdPartyInstance.
        arguments = CollectionsKt.listOf(new Argument[]{countryArgument.build(), operationTypeArgument.build(), new Argument.ArgumentBuilder("supportsThirdPartyInstance", new VariableRef("supportsThirdPartyInstance")).build()});
        builder3.arguments(arguments);
        selections = SuggestedPaymentMethodsQuery.__suggestedPaymentMethodCategories;
        builder3.selections(selections);
        // Inner lists are built first because each parent field takes its child selections at
        // build time.
        __root = CollectionsKt.listOf(builder3.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
