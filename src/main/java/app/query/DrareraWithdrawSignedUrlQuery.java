/*
 * Describes a request with one root field, drareraWithdrawSignedUrl, that takes four arguments,
 * each bound to an operation variable of the same name. The static block builds the four
 * arguments, attaches them to the field builder and stores the one-field list in __root, which
 * callers read through INSTANCE.get__root().
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.StringType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for drareraWithdrawSignedUrl. The field returns a non-null String, so
 * it has no sub-selection.
 */
public final class DrareraWithdrawSignedUrlQuery {
    public static final DrareraWithdrawSignedUrlQuery INSTANCE = new DrareraWithdrawSignedUrlQuery();
    public static final List<CompiledSelection> __root;

    private DrareraWithdrawSignedUrlQuery() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    static {
        List<CompiledSelection> listOf;

        CompiledField.Builder fieldBuilder = new CompiledField.Builder("drareraWithdrawSignedUrl", new CompiledNotNullType(StringType.Companion.getType()));

        CompiledArgument.Builder argumentBuilder = new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode"));
        CompiledArgument argument = argumentBuilder.build();

        CompiledArgument.Builder argumentBuilder1 = new CompiledArgument.Builder("paymentMethodCategoryId", new CompiledVariable("paymentMethodCategoryId"));
        CompiledArgument argument1 = argumentBuilder1.build();

        CompiledArgument.Builder argumentBuilder2 = new CompiledArgument.Builder("redirectUrl", new CompiledVariable("redirectUrl"));
        CompiledArgument argument2 = argumentBuilder2.build();

        CompiledArgument.Builder argumentBuilder3 = new CompiledArgument.Builder("sourceAmount", new CompiledVariable("sourceAmount"));
        CompiledArgument argument3 = argumentBuilder3.build();
        // The four arguments are listed in alphabetical order: mfaCode, paymentMethodCategoryId,
        // redirectUrl, sourceAmount. Each CompiledVariable name must match the operation variable
        // that supplies its value, so a rename has to be made on both sides.
        CompiledArgument[] argumentArray = new CompiledArgument[]{argument, argument1, argument2, argument3};
        List<CompiledArgument> arguments = CollectionsKt.listOf(argumentArray);
        // The builder returned by arguments(...) is the one built below, so the arguments travel
        // with the finished field.
        CompiledField.Builder fieldBuilder2 = fieldBuilder.arguments(arguments);

        CompiledField field = fieldBuilder2.build();

        listOf = CollectionsKt.listOf(field);
        __root = listOf;
    }
}
