package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Types;
import app.graphql.runtime.Variable;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.DebitCardExchangeAmount;
import app.schema.DebitCardRate;
import app.schema.IntType;
import app.schema.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for the debitCardRate field as a single shared instance; the tree is
 * built once in the static block and read through get__root.
 */
public final class DebitCardRateQuery {
    public static final DebitCardRateQuery INSTANCE = new DebitCardRateQuery();
    private static final List<Selection> __root;

    private DebitCardRateQuery() {}

    public final List<Selection> get__root() {
        return __root;
    }

    /**
     * These sub-lists are each assigned once in the static block. Each must be built before the
     * field that nests it, or selections would receive null.
     */
    private static final List<Selection> __debitCardRate;
    private static final List<Selection> __exchangeCurrency;
    private static final List<Selection> __exchangeAmount;

    static {
        List<Selection> listOf;

        // Fields built with Types.nonNull mark values the schema declares non-null; symbol is the
        // only nullable field in this currency selection.
        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("translationTag", Types.nonNull(StringType.Companion.getType()));
        Field field = fieldBuilder.build();

        Field.FieldBuilder fieldBuilder1 = new Field.FieldBuilder("symbol", StringType.Companion.getType());
        Field field1 = fieldBuilder1.build();

        Field.FieldBuilder fieldBuilder2 = new Field.FieldBuilder("precision", Types.nonNull(IntType.Companion.getType()));
        Field field2 = fieldBuilder2.build();

        Field.FieldBuilder fieldBuilder3 = new Field.FieldBuilder("name", Types.nonNull(StringType.Companion.getType()));
        Field field3 = fieldBuilder3.build();

        Field.FieldBuilder fieldBuilder4 = new Field.FieldBuilder("id", Types.nonNull(StringType.Companion.getType()));
        Field field4 = fieldBuilder4.build();

        Selection[] selectionArray = new Selection[]{field, field1, field2, field3, field4};
        __exchangeCurrency = CollectionsKt.listOf(selectionArray);

        Field.FieldBuilder fieldBuilder5 = new Field.FieldBuilder("withFees", BigNumberType.Companion.getType());
        Field field5 = fieldBuilder5.build();

        Field.FieldBuilder fieldBuilder6 = new Field.FieldBuilder("withoutFees", BigNumberType.Companion.getType());
        Field field6 = fieldBuilder6.build();
        Selection[] selectionArray1 = new Selection[]{field5, field6};
        __exchangeAmount = CollectionsKt.listOf(selectionArray1);

        // exchangeCurrency and exchangeAmount are objects, so each must carry its own
        // sub-selection; a field with no selections would only fit a scalar.
        Field.FieldBuilder fieldBuilder7 = new Field.FieldBuilder("exchangeCurrency", CatalogsCurrencyType.Companion.getType());

        Field.FieldBuilder fieldBuilder8 = fieldBuilder7.selections(__exchangeCurrency);
        Field field7 = fieldBuilder8.build();

        Field.FieldBuilder fieldBuilder9 = new Field.FieldBuilder("exchangeAmount", DebitCardExchangeAmount.Companion.getType());

        Field.FieldBuilder fieldBuilder10 = fieldBuilder9.selections(__exchangeAmount);
        Field field8 = fieldBuilder10.build();
        Selection[] selectionArray2 = new Selection[]{field7, field8};
        __debitCardRate = CollectionsKt.listOf(selectionArray2);

        Field.FieldBuilder fieldBuilder11 = new Field.FieldBuilder("debitCardRate", DebitCardRate.Companion.getType());

        // The argument is passed as a variable named "amount", so any request that runs this tree
        // must supply a variable with that exact name.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("amount", new Variable("amount"));
        Argument argument = argumentBuilder.build();
        List<Argument> arguments = CollectionsKt.listOf(argument);
        Field.FieldBuilder fieldBuilder12 = fieldBuilder11.arguments(arguments);

        Field.FieldBuilder fieldBuilder13 = fieldBuilder12.selections(__debitCardRate);
        Field field9 = fieldBuilder13.build();

        // The root list holds exactly one field, debitCardRate, so callers read a one-element
        // list.
        listOf = CollectionsKt.listOf(field9);
        __root = listOf;
    }
}
