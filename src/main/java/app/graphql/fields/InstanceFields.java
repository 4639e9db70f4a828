package app.graphql.fields;

import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

/**
 * The selections of a payment method instance (the FundsPaymentMethodInstanceFragment body) under
 * the name the instance-list selections import: the same list as {@link ServiceFields}.
 */
public final class InstanceFields {
  public static final InstanceFields INSTANCE = new InstanceFields();

  private InstanceFields() {
  }

  public final List<CompiledSelection> get__root() {
    return ServiceFields.INSTANCE.get__root();
  }
}
