/*
 * Describes the selection for the deletePaymentMethodInstance field: one argument, puri, read from
 * the variable of the same name, and a nullable Boolean result.
 */
package app.selections;

import app.schema.BooleanType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class DeletePaymentMethodInstanceOperation {
    public static final DeletePaymentMethodInstanceOperation INSTANCE = new DeletePaymentMethodInstanceOperation();
    /**
     * Because of the alias, the result arrives in the response under the key instance rather than
     * deletePaymentMethodInstance, so any parsing code must read that key.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("deletePaymentMethodInstance", BooleanType.Companion.getType()).alias("instance").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("puri", new CompiledVariable("puri")).build())).build());

    private DeletePaymentMethodInstanceOperation() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
