package app.graphql.fields;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.schema.BigNumberType;
import app.schema.FloatType;
import app.schema.StringType;
import app.schema.UuidType;

import collections.Lists;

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
    private static final List<OperationData> __root;

    public static final FeeBreakdownSelections INSTANCE = new FeeBreakdownSelections();

    // Top-level selections
    public final List<OperationData> get__root() {
        return __root;
    }

    private FeeBreakdownSelections() {}

    static {
        // The field order follows the array order in this literal. Adding a field means adding one
        // more builder to this array.
        __root = Lists.listOf(new Field[]{new Field.FieldBuilder("id", Types.notNull(UuidType.Companion.getType())).build(), new Field.FieldBuilder("torrerixFee", Types.notNull(BigNumberType.Companion.getType())).build(), new Field.FieldBuilder("netAmount", Types.notNull(BigNumberType.Companion.getType())).build(), new Field.FieldBuilder("grossAmount", Types.notNull(BigNumberType.Companion.getType())).build(), new Field.FieldBuilder("serviceStaticFeeWalletCurrency", StringType.Companion.getType()).build(), new Field.FieldBuilder("serviceStaticFeeLocalCurrency", StringType.Companion.getType()).build(), new Field.FieldBuilder("takerCommission", BigNumberType.Companion.getType()).build(), new Field.FieldBuilder("takerPercentage", FloatType.Companion.getType()).build(), new Field.FieldBuilder("takerFixedFee", BigNumberType.Companion.getType()).build(), new Field.FieldBuilder("takerFeeWalletCurrency", BigNumberType.Companion.getType()).build(), new Field.FieldBuilder("fundsToSendTaker", BigNumberType.Companion.getType()).build(), new Field.FieldBuilder("fundsToReceiveTaker", BigNumberType.Companion.getType()).build(), new Field.FieldBuilder("fundsToReceiveMaker", BigNumberType.Companion.getType()).build(), new Field.FieldBuilder("__typename", Types.notNull(StringType.Companion.getType())).build()});
    }
}
