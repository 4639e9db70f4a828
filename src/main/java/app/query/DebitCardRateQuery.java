/*
 * Builds the selection tree for the debitCardRate field, once, while the class initializes. That
 * field is a single root field that takes its amount argument from the operation variable of the
 * same name and requests an exchangeCurrency object and an exchangeAmount object beneath it. The
 * static block fills the child lists __exchangeCurrency and __exchangeAmount first, then
 * __debitCardRate, then __root, because each parent builder is handed a child list that is already
 * built. Callers reach the finished tree through INSTANCE.get__root(), and nothing in the class is
 * reassigned after initialization.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.DebitCardExchangeAmount;
import app.schema.DebitCardRate;
import app.schema.IntType;
import app.schema.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DebitCardRateQuery {
    /**
     * INSTANCE is created before the static block runs. This does no harm because the constructor
     * does no work and get__root only reads __root when it is called.
     */
    public static final DebitCardRateQuery INSTANCE = new DebitCardRateQuery();
    public static final List<CompiledSelection> __root;

    private DebitCardRateQuery() {}

    /**
     * Returns the list assigned at the end of the static block, a one-element list holding the
     * debitCardRate field.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }

    /**
     * These child selection lists are kept as separate fields so that each can be passed to its
     * parent's selections(...) call. They are private, so only the root list is reachable from
     * outside.
     */
    private static final List<CompiledSelection> __debitCardRate;
    private static final List<CompiledSelection> __exchangeCurrency;
    private static final List<CompiledSelection> __exchangeAmount;

    static {
        List<CompiledSelection> listOf;

        // Fields built with CompiledNotNullType mark values the schema declares non-null; symbol is the
        // only nullable field in this currency selection.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("translationTag", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field = fieldBuilder.build();

        CompiledField.Builder fieldBuilder1 = new CompiledField.Builder("symbol", StringType.Companion.getType());
        CompiledField field1 = fieldBuilder1.build();

        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType()));
        CompiledField field2 = fieldBuilder2.build();

        CompiledField.Builder fieldBuilder3 = new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field3 = fieldBuilder3.build();

        CompiledField.Builder fieldBuilder4 = new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field4 = fieldBuilder4.build();

        // The array order fixes the order of fields in the currency selection: translationTag,
        // symbol, precision, name, id.
        CompiledSelection[] selectionArray = new CompiledSelection[]{field, field1, field2, field3, field4};
        __exchangeCurrency = CollectionsKt.listOf(selectionArray);

        // Both amounts are nullable BigNumberType scalars with no sub-selection, so each needs
        // only a name and a type.
        CompiledField.Builder fieldBuilder5 = new CompiledField.Builder("withFees", BigNumberType.Companion.getType());
        CompiledField field5 = fieldBuilder5.build();

        CompiledField.Builder fieldBuilder6 = new CompiledField.Builder("withoutFees", BigNumberType.Companion.getType());
        CompiledField field6 = fieldBuilder6.build();
        CompiledSelection[] selectionArray1 = new CompiledSelection[]{field5, field6};
        __exchangeAmount = CollectionsKt.listOf(selectionArray1);

        // exchangeCurrency is an object field, so selections(...) attaches the __exchangeCurrency
        // list built above as the sub-fields requested under it.
        CompiledField.Builder fieldBuilder7 = new CompiledField.Builder("exchangeCurrency", CatalogsCurrencyType.Companion.getType());

        CompiledField.Builder fieldBuilder8 = fieldBuilder7.selections(__exchangeCurrency);
        CompiledField field7 = fieldBuilder8.build();

        CompiledField.Builder fieldBuilder9 = new CompiledField.Builder("exchangeAmount", DebitCardExchangeAmount.Companion.getType());

        CompiledField.Builder fieldBuilder10 = fieldBuilder9.selections(__exchangeAmount);
        CompiledField field8 = fieldBuilder10.build();
        CompiledSelection[] selectionArray2 = new CompiledSelection[]{field7, field8};
        __debitCardRate = CollectionsKt.listOf(selectionArray2);

        CompiledField.Builder fieldBuilder11 = new CompiledField.Builder("debitCardRate", DebitCardRate.Companion.getType());

        // The argument value is a CompiledVariable, not a literal: the string names the operation
        // variable whose runtime value fills the debitCardRate amount argument.
        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("amount", new CompiledVariable("amount"));
        CompiledArgument argument = argumentBuilder.build();
        List<CompiledArgument> arguments = CollectionsKt.listOf(argument);
        CompiledField.Builder fieldBuilder12 = fieldBuilder11.arguments(arguments);

        CompiledField.Builder fieldBuilder13 = fieldBuilder12.selections(__debitCardRate);
        CompiledField field9 = fieldBuilder13.build();

        // There is one root field, so CollectionsKt.listOf takes that single element directly
        // instead of an array.
        listOf = CollectionsKt.listOf(field9);
        __root = listOf;
    }
}
