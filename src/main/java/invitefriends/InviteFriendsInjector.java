package invitefriends;

import com.torrerix.android.features.invitefriends.presentation.ui.activity.InviteFriendsActivity;

/**
 * Implemented by the component that injects InviteFriendsActivity; its Hilt base casts the component to this.
 */
public interface InviteFriendsInjector {
    void inject(InviteFriendsActivity instance);
}
