package com.torrerix.android.domain.usecases.menu;

import kotlinx.coroutines.flow.Flow;

/**
 * Menu items as a Flow.
 */
public interface GetMenuItemsUseCase {

    /**
     * Collect this to get the menu items; the element type is not declared here.
     */
    Flow invoke();
}
