/*
 * Takes a MeUser and returns a Flow of Boolean results for that user.
 */
package app.home3;

import com.torrerix.android.common.domain.model.me.MeUser;

import kotlinx.coroutines.flow.Flow;

public interface UserFlowAction { Flow<Boolean> invoke(MeUser user); }
