package app.query;

import app.graphql.runtime.Argument;
import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Types;
import app.graphql.runtime.Variable;
import app.schema.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for drareraWithdrawSignedUrl. The field returns a non-null String, so
 * it has no sub-selection.
 */
public final class DrareraWithdrawSignedUrlQuery {
    public static final DrareraWithdrawSignedUrlQuery INSTANCE = new DrareraWithdrawSignedUrlQuery();
    private static final List<Selection> __root;

    private DrareraWithdrawSignedUrlQuery() {}

    public final List<Selection> get__root() {
        return __root;
    }

    static {
        List<Selection> listOf;

        // As a scalar, the field gets arguments but no selections call.
        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("drareraWithdrawSignedUrl", Types.nonNull(StringType.Companion.getType()));

        // The four variables mfaCode, paymentMethodCategoryId, redirectUrl and sourceAmount must
        // all be declared by any request using this tree.
        Argument.ArgumentBuilder argumentBuilder = new Argument.ArgumentBuilder("mfaCode", new Variable("mfaCode"));
        Argument argument = argumentBuilder.build();

        Argument.ArgumentBuilder argumentBuilder1 = new Argument.ArgumentBuilder("paymentMethodCategoryId", new Variable("paymentMethodCategoryId"));
        Argument argument1 = argumentBuilder1.build();

        Argument.ArgumentBuilder argumentBuilder2 = new Argument.ArgumentBuilder("redirectUrl", new Variable("redirectUrl"));
        Argument argument2 = argumentBuilder2.build();

        Argument.ArgumentBuilder argumentBuilder3 = new Argument.ArgumentBuilder("sourceAmount", new Variable("sourceAmount"));
        Argument argument3 = argumentBuilder3.build();
        Argument[] argumentArray = new Argument[]{argument, argument1, argument2, argument3};
        List<Argument> arguments = CollectionsKt.listOf(argumentArray);
        Field.FieldBuilder fieldBuilder2 = fieldBuilder.arguments(arguments);

        Field field = fieldBuilder2.build();

        listOf = CollectionsKt.listOf(field);
        __root = listOf;
    }
}
