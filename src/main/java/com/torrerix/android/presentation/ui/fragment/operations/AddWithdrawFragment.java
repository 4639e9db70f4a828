/*
 * Hosts a data-bound layout whose nested navigation host can be driven from outside through a
 * static reference. Each constructor call stores the new fragment in a static field, and the
 * companion's getFragment reads it back. Refresh acts only when that fragment exists and
 * onCreateView has already set its binding. It then runs a loop that calls into the nested host
 * over and over until that call returns false.
 */
package com.torrerix.android.presentation.ui.fragment.operations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.torrerix.android.R;
import com.torrerix.android.databinding.FragmentAddWithdrawBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper around a nested navigation host.
 *
 * @property binding - subject to initialization in onCreateView
 */

public final class AddWithdrawFragment extends Fragment {
    /**
     * Assigned only in the constructor and never reset here, so it always refers to the most
     * recently constructed fragment, or null before any exists.
     */
    private static AddWithdrawFragment instance;
    public static final AddWithdrawFragment getInstance() { return instance; }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public AddWithdrawFragment getFragment() {
            return AddWithdrawFragment.getInstance();
        }

        public void refresh() {
            AddWithdrawFragment fragment = this.getFragment();
            // The binding check keeps refresh from reaching the throwing branch in checkNavHost
            // for a fragment whose onCreateView has not run yet.
            if (fragment != null && fragment.binding != null) AddWithdrawFragment.awaitNavHost(fragment);
        }

    }

    private FragmentAddWithdrawBinding binding;

    public AddWithdrawFragment() { instance = this; }

    public static final void awaitNavHost(AddWithdrawFragment fragment) { fragment.checkNavHost(); }

    // Keeps going back in the nested navigation host until it reports no further step.
    private void checkNavHost() {
        // Each pass re-reads the binding field and calls the nested host again. The loop always
        // runs at least once and ends only when that call returns false.
        while (true) {
            FragmentAddWithdrawBinding binding = this.binding;
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            if (!androidx.navigation.c0.a(binding.navHostFragment).r()) return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_add_withdraw, container, false
        );
        Intrinsics.checkNotNullExpressionValue(
                binding,
                "inflate(\n            inflater, R.layout.fragment_add_withdraw, container, false\n        )"
        );

        // The cast relies on the fragment_add_withdraw layout producing this generated binding
        // class.
        FragmentAddWithdrawBinding add_withdraw_fragment = (FragmentAddWithdrawBinding)binding;
        this.binding = add_withdraw_fragment;
        if (this.binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        return add_withdraw_fragment.getRoot();
    }
}
