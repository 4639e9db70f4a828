/*
 * Describes the updatePaymentMethodInstance selection: it passes id and params and, on the
 * returned object, reads __typename plus a fragment whose fields come from ServiceFields.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.ServiceFields;
import app.schema.PaymentInstanceType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class UpdatePaymentMethodInstanceOperation {
    public static final UpdatePaymentMethodInstanceOperation INSTANCE = new UpdatePaymentMethodInstanceOperation();
    /**
     * __typename is non-null, and it is what lets the fragment apply: the fragment's fields are
     * read only when the type name is PaymentMethods__Instance, the single possible type listed.
     * Its selections are taken from ServiceFields when this class initializes, so any change there
     * also changes this selection.
     */
    private static final List<CompiledSelection> __updatePaymentMethodInstance = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance")).selections(ServiceFields.INSTANCE.get__root()).build()});
    /**
     * The result type itself is nullable; only the __typename inside it is non-null.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("updatePaymentMethodInstance", PaymentInstanceType.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build(), new CompiledArgument.Builder("params", new CompiledVariable("params")).build())).selections(__updatePaymentMethodInstance).build());

    private UpdatePaymentMethodInstanceOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
