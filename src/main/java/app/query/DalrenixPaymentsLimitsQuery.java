/*
 * Holds the static Apollo selection for dalrenixPaymentsLimits. Its quoteHash argument is read
 * from the request variables. It asks for the limit type and periodicity, an isWithinLimits flag,
 * and the limit as both a wallet amount and a local amount.
 */
package app.query;

import app.schema.BigNumberType;
import app.schema.BooleanType;
import app.schema.SecurityHubUserDalrenixPaymentsLimits;
import app.schema.SecurityHubUserDalrenixPaymentsLimitsPeriod;
import app.schema.SecurityHubUserDalrenixPaymentsLimitsTypes;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Compiled selections for the Dalrenix payment limits, looked up by the quoteHash variable.
 */
public final class DalrenixPaymentsLimitsQuery {
    public static final DalrenixPaymentsLimitsQuery INSTANCE = new DalrenixPaymentsLimitsQuery();
    /**
     * None of the five fields is wrapped in CompiledNotNullType, so any of them, including
     * isWithinLimits, may come back null, and readers must handle that case.
     */
    private static final List<CompiledSelection> __dalrenixPaymentsLimits = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("limitType", SecurityHubUserDalrenixPaymentsLimitsTypes.Companion.getType()).build(), new CompiledField.Builder("limitPeriodicity", SecurityHubUserDalrenixPaymentsLimitsPeriod.Companion.getType()).build(), new CompiledField.Builder("isWithinLimits", BooleanType.Companion.getType()).build(), new CompiledField.Builder("limitWalletAmount", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("limitLocalAmount", BigNumberType.Companion.getType()).build()});
    /**
     * The root field is nullable as well, so the whole limits object can be absent for a given
     * quoteHash.
     */
    public static final List<CompiledSelection> __root = CollectionsKt.listOf(new CompiledField.Builder("dalrenixPaymentsLimits", SecurityHubUserDalrenixPaymentsLimits.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("quoteHash", new CompiledVariable("quoteHash")).build())).selections(__dalrenixPaymentsLimits).build());

    private DalrenixPaymentsLimitsQuery() {
    }

    /**
     * Returns the shared static list.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
