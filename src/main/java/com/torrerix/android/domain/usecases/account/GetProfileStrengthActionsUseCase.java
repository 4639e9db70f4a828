/*
 * Maps a user to a list of profile strength actions synchronously, with no Flow or Continuation
 * involved.
 */
package com.torrerix.android.domain.usecases.account;

import com.torrerix.android.common.domain.model.me.MeUser;
import com.torrerix.android.domain.models.account.ProfileStrengthAction;

import java.util.List;

public interface GetProfileStrengthActionsUseCase {

    List<ProfileStrengthAction> invoke(MeUser user);
}
