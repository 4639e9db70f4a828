package deeplink;

import com.torrerix.android.presentation.ui.fragment.home.HomeMainFragment;

/**
 * Implemented by the component that injects HomeMainFragment; its Hilt base casts the component to this.
 */
public interface HomeMainFragmentInjector {
    void inject(HomeMainFragment instance);
}
