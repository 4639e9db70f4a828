/*
 * Implements InquirySession.InquirySessionFactory by passing the inquiry ID, account ID, options
 * and session config unchanged to a SessionComponent, which builds the session. create wraps one
 * factory instance in a Dagger provider so that every injection gets the same object.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import inquiry.support.InquiryOptions;
import inquiry.support.SessionComponent;

public final class InquirySessionFactoryImpl implements InquirySession.InquirySessionFactory {
  private final SessionComponent sessionComponent;

  InquirySessionFactoryImpl(SessionComponent sessionComponent) {
    this.sessionComponent = sessionComponent;
  }

  public static Provider create(SessionComponent sessionComponent) {
    return InstanceFactory.create(new InquirySessionFactoryImpl(sessionComponent));
  }

  @Override
  public InquirySession createSession(
      String inquiryId,
      String accountId,
      InquiryOptions options,
      InquirySessionConfig config) {
    return sessionComponent.createSession(inquiryId, accountId, options, config);
  }
}
