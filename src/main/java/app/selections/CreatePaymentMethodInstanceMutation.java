/*
 * Builds the compiled selection tree for createPaymentMethodInstanceManagedByExternalProvider,
 * which takes one params argument and answers with a PaymentInstanceType object. Its body is
 * __typename plus an inline fragment whose fields come from ServiceFields. This tree therefore
 * reuses the list that ServiceFields.INSTANCE returns rather than declaring those fields itself.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.ServiceFields;
import app.schema.PaymentInstanceType;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CreatePaymentMethodInstanceMutation {

    public static final CreatePaymentMethodInstanceMutation INSTANCE = new CreatePaymentMethodInstanceMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private CreatePaymentMethodInstanceMutation() {
    }

    private static final List<CompiledSelection> __createPaymentMethodInstanceManagedByExternalProvider;
    public static final List<CompiledSelection> __root;
    static {
        // __typename is selected next to the fragment so that a result's concrete type can be
        // matched against the fragment's possible types, which here list only
        // PaymentMethods__Instance.
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(ServiceFields.INSTANCE.get__root()).build()});
        __createPaymentMethodInstanceManagedByExternalProvider = list;
        // The alias makes the result appear under the key instance rather than the long field
        // name. The field type is not wrapped in CompiledNotNullType, so the result may be null.
        __root = CollectionsKt.listOf(new CompiledField.Builder("createPaymentMethodInstanceManagedByExternalProvider", PaymentInstanceType.Companion.getType()).alias("instance").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("params", new CompiledVariable("params")).build())).selections(list).build());
    }
}
