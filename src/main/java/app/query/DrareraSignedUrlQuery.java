/*
 * Builds the compiled selection for a single scalar field, drareraSignedUrl. It returns a non-null
 * string, so it needs no child selections or intermediate lists.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DrareraSignedUrlQuery {
  public static final DrareraSignedUrlQuery INSTANCE = new DrareraSignedUrlQuery();

  public static final List<CompiledSelection> __root;

  private DrareraSignedUrlQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // Three variables feed the field: paymentMethodCategoryId, redirectUrl and sourceAmount. Each
    // is bound under the same name as its argument, so the variable map uses exactly those keys.
    List<CompiledSelection> list = CollectionsKt.listOf((new CompiledField.Builder("drareraSignedUrl", new CompiledNotNullType(StringType.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument[] { (new CompiledArgument.Builder("paymentMethodCategoryId", (new CompiledVariable("paymentMethodCategoryId")))).build(), (new CompiledArgument.Builder("redirectUrl", (new CompiledVariable("redirectUrl")))).build(), (new CompiledArgument.Builder("sourceAmount", (new CompiledVariable("sourceAmount")))).build() })).build());
    __root = list;
  }
}
