/*
 * Wires an InviteFriendsActivity to its Hilt members: the constructor adds a context-available
 * listener whose inject call runs the component's InviteFriendsInjector a single time.
 */
package com.torrerix.android.features.invitefriends.presentation.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import invitefriends.InviteFriendsInjector;

import biometrics.activity.BiometricsActivity;

public abstract class InviteFriendsBaseActivity extends BiometricsActivity {



    InviteFriendsBaseActivity() { setupInjection(); }

    private boolean injected = false;

    // Injects members once, as soon as a context is available.
    private void setupInjection() { addOnContextAvailableListener(new OnContextAvailableListener() {@Override
    public void onContextAvailable(Context context) { inject(); }
}); }

    @Override
    protected void inject() {

        if (injected)return;
        // Marked before injecting; the casts that follow throw ClassCastException unless this
        // object is an InviteFriendsActivity and a GeneratedComponentManagerHolder.
        injected = true;
        ((InviteFriendsInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InviteFriendsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
