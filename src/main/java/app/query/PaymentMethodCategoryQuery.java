/*
 * Describes, as Apollo compiled selections, one payment method category looked up by the variable
 * id and returned under the alias category. The selection includes the category's translation tag,
 * its lazyBankSelection flag and its versions.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.PaymentMethodsVersionSchema;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodCategoryQuery {
    public static final PaymentMethodCategoryQuery INSTANCE = new PaymentMethodCategoryQuery();
    private static final List<CompiledSelection> __paymentMethodCategory;
    public static final List<CompiledSelection> __root;
    /**
     * This field is declared after __root, but its initializer still runs before the static block
     * below, so it is set when __paymentMethodCategory reads it.
     */
    private static final List<CompiledSelection> __versions = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("schema", JsonType.Companion.getType()).build(), new CompiledField.Builder("maxInstances", IntType.Companion.getType()).build()});

    static {
        // The versions field always passes the literal onlyLatestVersions true; each version
        // yields its id, its schema as JSON, and maxInstances.
        __paymentMethodCategory = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("translationTag", StringType.Companion.getType()).build(), new CompiledField.Builder("lazyBankSelection", BooleanType.Companion.getType()).build(), new CompiledField.Builder("versions", new CompiledListType(PaymentMethodsVersionSchema.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("onlyLatestVersions", true).build())).selections(__versions).build()});
        // This list is assigned after __paymentMethodCategory because it captures that list. The
        // id argument is resolved from the operation variable of the same name.
        __root = CollectionsKt.listOf(new CompiledField.Builder("paymentMethodCategory", CategoryType.Companion.getType()).alias("category").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).selections(__paymentMethodCategory).build());
    }

    private PaymentMethodCategoryQuery() {
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
