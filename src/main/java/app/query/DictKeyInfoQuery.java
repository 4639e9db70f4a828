/*
 * Holds the compiled Apollo selection tree for getDictKeyInfo: one root field that takes a single
 * dictKey argument and selects nine plain string fields. The leaf list is assigned before the root
 * list that embeds it.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.schema.DalrenixPaymentsDictKeyInfo;
import app.schema.StringType;

import java.util.List;

// Compiled selection sets of the getDictKeyInfo query.
public final class DictKeyInfoQuery {
  public static final DictKeyInfoQuery INSTANCE = new DictKeyInfoQuery();

  private static final List<CompiledSelection> __getDictKeyInfo;

  public static final List<CompiledSelection> __root;

  private DictKeyInfoQuery() {
  }

  /**
   * Returns the shared static list, not a copy.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // All nine fields are nullable StringType with no nesting, so this list embeds nothing and can
    // be built first.
    __getDictKeyInfo = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("accountNumber", StringType.Companion.getType())).build(), (new CompiledField.Builder("bank", StringType.Companion.getType())).build(), (new CompiledField.Builder("branchOffice", StringType.Companion.getType())).build(), (new CompiledField.Builder("category", StringType.Companion.getType())).build(), (new CompiledField.Builder("identificationNumber", StringType.Companion.getType())).build(), (new CompiledField.Builder("mcc", StringType.Companion.getType())).build(), (new CompiledField.Builder("name", StringType.Companion.getType())).build(), (new CompiledField.Builder("postalCode", StringType.Companion.getType())).build(), (new CompiledField.Builder("terminal", StringType.Companion.getType())).build()});
    // dictKey is bound to the operation variable of the same name. The field's result type is not
    // wrapped in CompiledNotNullType, so it may be null.
    __root = CollectionsKt.listOf((new CompiledField.Builder("getDictKeyInfo", DalrenixPaymentsDictKeyInfo.Companion.getType())).arguments(CollectionsKt.listOf((new CompiledArgument.Builder("dictKey", new CompiledVariable("dictKey"))).build())).selections(__getDictKeyInfo).build());
  }
}
