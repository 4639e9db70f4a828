/*
 * Builds GovernmentIdRunner objects for one ID side and capture method, taking the Context and
 * CaptureConfig from two injected providers on each call. The static newRunner does the
 * construction from explicit values, and createRunner feeds it the provider results.
 */
package com.jalrador.sdk2.inquiry.governmentid;

import app.camera.CaptureConfig;

import android.content.Context;

import javax.inject.Provider;

public final class GovernmentIdRunnerCreator {
  private final Provider contextProvider;
  private final Provider dependencyProvider;

  public GovernmentIdRunnerCreator(Provider contextProvider, Provider dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static GovernmentIdRunnerCreator create(Provider contextProvider, Provider dependencyProvider) {
    return new GovernmentIdRunnerCreator(contextProvider, dependencyProvider);
  }

  public static GovernmentIdRunner newRunner(Context context, CaptureConfig captureConfig, IdConfig.IdSideConfig idConfigSide, String captureMethod) {
    return new GovernmentIdRunner(context, captureConfig, idConfigSide, captureMethod);
  }

  public GovernmentIdRunner createRunner(IdConfig.IdSideConfig idConfigSide, String captureMethod) {
    // The providers are raw, so their values are cast here and a provider that yields the wrong
    // type fails with ClassCastException.
    return newRunner((Context)contextProvider.get(), (CaptureConfig)dependencyProvider.get(), idConfigSide, captureMethod);
  }
}
