/*
 * Compiled selections for a promotion result holding a discount amount and the promotion's id and
 * name, all in one flat list.
 */
package app.graphql.fields;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.FloatType;
import app.schema.StringType;


import java.util.List;

/**
 * Object type selections
 */
public final class PromotionSelections {
    public static final List<CompiledSelection> __root;

    public static final PromotionSelections INSTANCE = new PromotionSelections();

    // Top-level selections
    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private PromotionSelections() {}

    static {
        // All three fields are declared non-null, with no __typename requested. promotionId uses
        // the plain string type rather than a UUID or ID type.
        __root = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("discountAmount", new CompiledNotNullType(FloatType.Companion.getType())).build(), new CompiledField.Builder("promotionId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("promotionName", new CompiledNotNullType(StringType.Companion.getType())).build()});
    }
}
