/*
 * Hosts a fragment inside Compose by placing a FragmentContainerView with a generated id through
 * AndroidView, then adding the fragment to that container by tag in a launched effect. The
 * fragment is removed when the composable leaves composition or when the lifecycle owner reaches
 * ON_DESTROY. Each transaction runs only while the manager has not saved its state, since
 * committing after that throws.
 */
package app.ui.component

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun AndroidViewFragment(
    fragmentManager: FragmentManager,
    fragmentFactory: () -> Fragment,
    modifier: Modifier = Modifier,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Generated once when the composable enters composition and reused on recomposition, so the
    // container view and the add transaction target the same id.
    val containerId = remember { View.generateViewId() }
    val tag = remember { containerId.fragmentTag() }
    // Reuses a fragment the manager already holds under this tag; otherwise the factory is called
    // once, and remember keeps that single instance for the add and both removal paths.
    val fragment = remember { fragmentManager.findFragmentByTag(tag) ?: fragmentFactory() }

    // Keyed on a tag that stays fixed for this composition, so the add transaction runs once.
    LaunchedEffect(tag) {
        if (!fragmentManager.isStateSaved) {
            fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(containerId, fragment, tag)
                .commit()
        }
    }
    // The returned disposable detaches the observer whenever the owner, manager or tag changes, or
    // the composable leaves composition.
    DisposableEffect(lifecycleOwner, fragmentManager, tag) {
        observeLifecycleAndRemoveFragment(lifecycleOwner, fragmentManager, fragment)
    }
    // Removes the hosted fragment when this composable leaves composition.
    DisposableEffect(tag) {
        onDispose {
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    // The view only supplies an empty container, and update does nothing because the fragment
    // transaction fills it, not recomposition.
    AndroidView(
        factory = { context -> createFragmentContainerView(containerId, context) },
        modifier = modifier.fillMaxSize(),
        update = { view -> ignoreViewUpdate(view) },
    )
}

private fun Int.fragmentTag(): String {
    // For container id 42 this yields FRAGMENT_42, so each generated id gets its own tag.
    return "FRAGMENT_$this"
}

private fun createFragmentContainerView(
    containerId: Int,
    context: android.content.Context,
): FragmentContainerView {
    return FragmentContainerView(context).apply {
        // The id must equal containerId so the manager can find this view when the add transaction
        // executes.
        id = containerId
    }
}

private fun ignoreViewUpdate(view: FragmentContainerView) = Unit

private fun DisposableEffectScope.observeLifecycleAndRemoveFragment(
    lifecycleOwner: LifecycleOwner,
    fragmentManager: FragmentManager,
    fragment: Fragment,
): DisposableEffectResult {
    // Every lifecycle event is forwarded, but only ON_DESTROY leads to removal.
    val observer = LifecycleEventObserver { _, event ->
        removeFragmentOnDestroy(fragmentManager, fragment, lifecycleOwner, event)
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // Pairs the observer with its owner so that dispose detaches exactly this observer.
    return AndroidViewFragmentDisposable(lifecycleOwner, observer)
}

// Removes the hosted fragment when the owner is destroyed, unless the manager already saved its state.
private fun removeFragmentOnDestroy(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event,
) {
    if (event == Lifecycle.Event.ON_DESTROY && !fragmentManager.isStateSaved) {
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
