/*
 * Builds the selection tree for the ratesCurrencyPair field. Its three arguments, amount, from and
 * to, are each bound to an operation variable of the same name, and only the nullable buy and sell
 * values are requested from the object it returns. The static block builds __ratesCurrencyPair
 * before the field that uses it, then stores the single root field in __root for
 * INSTANCE.get__root().
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BigNumberType;
import app.schema.CurrencyPairType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RatesCurrencyPairQuery {
    public static final RatesCurrencyPairQuery INSTANCE = new RatesCurrencyPairQuery();
    public static final List<CompiledSelection> __root;

    private RatesCurrencyPairQuery() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    /**
     * Holds the two scalar selections, buy and sell. Both are BigNumberType, and neither is
     * wrapped in CompiledNotNullType.
     */
    private static final List<CompiledSelection> __ratesCurrencyPair;

    static {
        List<CompiledSelection> listOf;

        CompiledField.Builder fieldBuilder = new CompiledField.Builder("buy", BigNumberType.Companion.getType());
        CompiledField field = fieldBuilder.build();

        CompiledField.Builder fieldBuilder1 = new CompiledField.Builder("sell", BigNumberType.Companion.getType());
        CompiledField field1 = fieldBuilder1.build();
        CompiledSelection[] selectionArray = new CompiledSelection[]{field, field1};
        __ratesCurrencyPair = CollectionsKt.listOf(selectionArray);

        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder("ratesCurrencyPair", CurrencyPairType.Companion.getType());

        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("amount", new CompiledVariable("amount"));
        CompiledArgument argument = argumentBuilder.build();

        CompiledArgument.Builder argumentBuilder1 = new CompiledArgument.Builder("from", new CompiledVariable("from"));
        CompiledArgument argument1 = argumentBuilder1.build();

        CompiledArgument.Builder argumentBuilder2 = new CompiledArgument.Builder("to", new CompiledVariable("to"));
        CompiledArgument argument2 = argumentBuilder2.build();
        // The array order sets the argument order: amount, from, to. Each argument's name and its
        // variable name are the same string.
        CompiledArgument[] argumentArray = new CompiledArgument[]{argument, argument1, argument2};
        List<CompiledArgument> arguments = CollectionsKt.listOf(argumentArray);
        CompiledField.Builder fieldBuilder3 = fieldBuilder2.arguments(arguments);

        // The builder returned by arguments(...) is the one given the selections, so the finished
        // field carries both.
        CompiledField.Builder fieldBuilder4 = fieldBuilder3.selections(__ratesCurrencyPair);
        CompiledField field2 = fieldBuilder4.build();

        listOf = CollectionsKt.listOf(field2);
        __root = listOf;
    }
}
