/*
 * Defines the argument-free Apollo selection for debitCardAvailability: the card cost plus the
 * available and addFundsAvailable flags.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.BooleanType;
import app.schema.DebitCardAvailability;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DebitCardAvailabilityQuery {
    public static final DebitCardAvailabilityQuery INSTANCE = new DebitCardAvailabilityQuery();
    /**
     * All three fields are non-null, so each is set whenever the enclosing object is present.
     */
    private static final List<CompiledSelection> __debitCardAvailability = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("cost", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("available", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("addFundsAvailable", new CompiledNotNullType(BooleanType.Companion.getType())).build()});
    /**
     * The root object itself is nullable. No arguments or variables are passed, so the same
     * selection is sent on every call.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("debitCardAvailability", DebitCardAvailability.Companion.getType()).selections(__debitCardAvailability).build());

    private DebitCardAvailabilityQuery() {
    }

    /**
     * Returns the shared static list.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
