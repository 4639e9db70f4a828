/*
 * Describes, as Apollo compiled selections, a GraphQL query that calls checkDlocalLimits with the
 * caller's amount and paymentMethodId and reads back limit fields under the response key "limits".
 * The static block builds the inner field list first and then the root field that points at it.
 * get__root hands out that finished tree on the single shared INSTANCE.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.FloatType;
import app.schema.IntType;
import app.schema.SecurityHubUserLimits;
import app.schema.StringType;
import java.util.List;

public final class CheckDlocalLimitsQuery {
    public static final CheckDlocalLimitsQuery INSTANCE = new CheckDlocalLimitsQuery();

    private static final List<CompiledSelection> __checkDlocalLimits;

    public static final List<CompiledSelection> __root;

    static {
        IntType.Companion companion = IntType.Companion;
        // Of these five fields only __typename is wrapped as non-null, so withinLimits, both
        // monthly limits and userLimit may all come back null.
        __checkDlocalLimits = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("withinLimits", BooleanType.Companion.getType()).build(), new CompiledField.Builder("monthlyLimit", companion.getType()).build(), new CompiledField.Builder("monthlySellLimit", companion.getType()).build(), new CompiledField.Builder("userLimit", FloatType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
        // The alias puts the result under "limits" rather than "checkDlocalLimits". Both arguments
        // are CompiledVariable entries, so their values come from the operation's variables when
        // it runs and are not fixed here.
        __root = CollectionsKt.listOf(new CompiledField.Builder("checkDlocalLimits", SecurityHubUserLimits.Companion.getType()).alias("limits").arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("paymentMethodId", new CompiledVariable("paymentMethodId")).build()})).selections(__checkDlocalLimits).build());
    }

    private CheckDlocalLimitsQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
