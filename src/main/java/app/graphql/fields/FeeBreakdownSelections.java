/*
 * Declares one flat list of compiled selections for a fee and amount object. The list is built
 * once in the static block and returned unchanged by get__root through the single instance.
 */
package app.graphql.fields;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.FloatType;
import app.schema.StringType;
import app.schema.UuidType;


import java.util.List;

/**
 * Object type selections
 */
public final class FeeBreakdownSelections {
    /**
     * Flat fee and amount breakdown, with no nested objects. torrerixFee, netAmount and grossAmount
     * are non-null BigNumber values. The other amounts may be null, and the static service fees
     * arrive as strings.
     */
    public static final List<CompiledSelection> __root;

    /**
     * Only instance; it holds no state of its own.
     */
    public static final FeeBreakdownSelections INSTANCE = new FeeBreakdownSelections();

    // Top-level selections
    public final List<CompiledSelection> get__root() {
        // Every caller receives the same list object.
        return __root;
    }

    private FeeBreakdownSelections() {}

    static {
        // Fourteen fields at a single level, so no other list has to be built first.
        // takerPercentage is the only Float field. takerCommission, takerFixedFee,
        // takerFeeWalletCurrency and the three funds fields use BigNumber, and __typename is
        // requested as well.
        __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("torrerixFee", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("netAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("grossAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(), new CompiledField.Builder("serviceStaticFeeWalletCurrency", StringType.Companion.getType()).build(), new CompiledField.Builder("serviceStaticFeeLocalCurrency", StringType.Companion.getType()).build(), new CompiledField.Builder("takerCommission", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("takerPercentage", FloatType.Companion.getType()).build(), new CompiledField.Builder("takerFixedFee", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("takerFeeWalletCurrency", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToSendTaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToReceiveTaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("fundsToReceiveMaker", BigNumberType.Companion.getType()).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()});
    }
}
