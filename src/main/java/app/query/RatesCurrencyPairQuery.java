package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Variable;
import app.schema.BigNumberType;
import app.schema.CurrencyPairType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for ratesCurrencyPair, asking for buy and sell as BigNumber values.
 */
public final class RatesCurrencyPairQuery {
    public static final RatesCurrencyPairQuery INSTANCE = new RatesCurrencyPairQuery();
    private static final List<Selection> __root;

    private RatesCurrencyPairQuery() {}

    public final List<Selection> get__root() {
        return __root;
    }

    private static final List<Selection> __ratesCurrencyPair;

    static {
        List<Selection> listOf;

        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("buy", BigNumberType.Companion.getType());
        Field field = fieldBuilder.build();

        Field.FieldBuilder fieldBuilder1 = new Field.FieldBuilder("sell", BigNumberType.Companion.getType());
        Field field1 = fieldBuilder1.build();
        Selection[] selectionArray = new Selection[]{field, field1};
        __ratesCurrencyPair = CollectionsKt.listOf(selectionArray);

        Field.FieldBuilder fieldBuilder2 = new Field.FieldBuilder("ratesCurrencyPair", CurrencyPairType.Companion.getType());

        // The three variables amount, from and to must all be declared by any request that uses
        // this tree; the arguments are added in that order.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("amount", new Variable("amount"));
        Argument argument = argumentBuilder.build();

        Argument.ArgumentBuilder argumentBuilder1 = new Argument.ArgumentBuilder("from", new Variable("from"));
        Argument argument1 = argumentBuilder1.build();

        Argument.ArgumentBuilder argumentBuilder2 = new Argument.ArgumentBuilder("to", new Variable("to"));
        Argument argument2 = argumentBuilder2.build();
        Argument[] argumentArray = new Argument[]{argument, argument1, argument2};
        List<Argument> arguments = CollectionsKt.listOf(argumentArray);
        Field.FieldBuilder fieldBuilder3 = fieldBuilder2.arguments(arguments);

        Field.FieldBuilder fieldBuilder4 = fieldBuilder3.selections(__ratesCurrencyPair);
        Field field2 = fieldBuilder4.build();

        // The root list holds only the ratesCurrencyPair field.
        listOf = CollectionsKt.listOf(field2);
        __root = listOf;
    }
}
