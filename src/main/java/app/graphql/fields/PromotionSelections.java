package app.graphql.fields;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.schema.FloatType;
import app.schema.StringType;

import collections.Lists;

import java.util.List;

/**
 * Object type selections
 */
public final class PromotionSelections {
    /**
     * Flat promotion selection. All three fields are non-null, and no __typename is selected.
     */
    private static final List<OperationData> __root;

    public static final PromotionSelections INSTANCE = new PromotionSelections();

    // Top-level selections
    public final List<OperationData> get__root() {
        return __root;
    }

    private PromotionSelections() {}

    static {
        // discountAmount is a Float, not a BigNumber as used for the amounts in the fee breakdown.
        __root = Lists.listOf(new Field[]{new Field.FieldBuilder("discountAmount", Types.notNull(FloatType.Companion.getType())).build(), new Field.FieldBuilder("promotionId", Types.notNull(StringType.Companion.getType())).build(), new Field.FieldBuilder("promotionName", Types.notNull(StringType.Companion.getType())).build()});
    }
}
