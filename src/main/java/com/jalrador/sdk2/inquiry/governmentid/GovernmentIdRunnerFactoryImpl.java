/*
 * Implements GovernmentIdRunner.GovernmentIdRunnerFactory by forwarding createRunner to a
 * GovernmentIdRunnerCreator, which fetches the context and capture config itself; create exposes
 * one shared instance through a Dagger provider.
 */
package com.jalrador.sdk2.inquiry.governmentid;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class GovernmentIdRunnerFactoryImpl
    implements GovernmentIdRunner.GovernmentIdRunnerFactory {
  private final GovernmentIdRunnerCreator creator;

  GovernmentIdRunnerFactoryImpl(GovernmentIdRunnerCreator creator) {
    this.creator = creator;
  }

  public static Provider create(GovernmentIdRunnerCreator creator) {
    return InstanceFactory.create(new GovernmentIdRunnerFactoryImpl(creator));
  }

  @Override
  public GovernmentIdRunner createRunner(
      IdConfig.IdSideConfig idConfigSide, String captureMethod) {
    return creator.createRunner(idConfigSide, captureMethod);
  }
}
