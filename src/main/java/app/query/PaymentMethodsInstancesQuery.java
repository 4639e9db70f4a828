/*
 * Builds the compiled selection tree for the caller's payment method instances from
 * myPaymentMethodsInstances, selecting each item's fields through the InstanceFields.INSTANCE
 * selections.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.graphql.fields.InstanceFields;
import app.schema.PaymentInstanceType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PaymentMethodsInstancesQuery {
  public static final PaymentMethodsInstancesQuery INSTANCE = new PaymentMethodsInstancesQuery();

  private static final List<CompiledSelection> __myPaymentMethodsInstances;

  public static final List<CompiledSelection> __root;

  private PaymentMethodsInstancesQuery() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // __typename accompanies the PaymentMethods__Instance fragment so the runtime applies the
    // shared fields only to items whose type matches that single possible type.
    List<CompiledSelection> list = CollectionsKt.listOf(new CompiledSelection[] { (new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledFragment.Builder("PaymentMethods__Instance", CollectionsKt.listOf("PaymentMethods__Instance"))).selections(InstanceFields.INSTANCE.get__root()).build() });
    __myPaymentMethodsInstances = list;
    // The result list has no not-null wrapper at either level, so both the list and its items may
    // be null. enabled, isThirdParty, page and perPage each come from a variable of the same name;
    // for example, page = 2 and perPage = 20 are sent as page: 2 and perPage: 20.
    list = CollectionsKt.listOf((new CompiledField.Builder("myPaymentMethodsInstances", new CompiledListType(PaymentInstanceType.Companion.getType()))).arguments(CollectionsKt.listOf(new CompiledArgument[] { (new CompiledArgument.Builder("enabled", (new CompiledVariable("enabled")))).build(), (new CompiledArgument.Builder("isThirdParty", (new CompiledVariable("isThirdParty")))).build(), (new CompiledArgument.Builder("page", (new CompiledVariable("page")))).build(), (new CompiledArgument.Builder("perPage", (new CompiledVariable("perPage")))).build() })).selections(__myPaymentMethodsInstances).build());
    __root = list;
  }
}
