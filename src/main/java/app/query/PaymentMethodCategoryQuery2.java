/*
 * Builds the compiled selection tree for reading one payment method category by the id variable,
 * under the response key category, with its id and its parent's id and lazyBankSelection flag. The
 * static block builds the parent selection first and nests it into the category selection, which
 * in turn hangs under the root field. The tree is reached only through get__root on INSTANCE,
 * because __root is private here.
 */
package app.query;

import com.apollographql.apollo3.api.CompiledNotNullType;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.BooleanType;
import app.schema.CategoryType;
import app.schema.UuidType;

import java.util.List;

public final class PaymentMethodCategoryQuery2 {
    public static final PaymentMethodCategoryQuery2 INSTANCE = new PaymentMethodCategoryQuery2();

    private static final List<CompiledSelection> __parent;
    private static final List<CompiledSelection> __paymentMethodCategory;
    /**
     * Private, unlike the public __root in the other query classes, so get__root is the only way
     * to read it.
     */
    private static final List<CompiledSelection> __root;

    private PaymentMethodCategoryQuery2() {
    }

    static {
        // Only the parent's id is wrapped in CompiledNotNullType; lazyBankSelection may come back
        // null.
        __parent = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("lazyBankSelection", BooleanType.Companion.getType()).build()});
        // parent uses CategoryType without the CompiledNotNullType wrapper that id gets, so it may come back
        // absent.
        __paymentMethodCategory = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("parent", CategoryType.Companion.getType()).selections(__parent).build()});
        // The alias makes the result appear under category instead of paymentMethodCategory, and
        // the id argument is taken from the id variable.
        __root = CollectionsKt.listOf(new CompiledField.Builder("paymentMethodCategory", CategoryType.Companion.getType()).alias("category").arguments(CollectionsKt.listOf(new CompiledArgument.Builder("id", new CompiledVariable("id")).build())).selections(__paymentMethodCategory).build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
