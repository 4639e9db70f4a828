/*
 * Emits lists of home navigation items through a Flow and takes no input.
 */
package com.torrerix.android.domain.usecases.menu;

import app.home.navigation.HomeNavItem;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface GetMenuItemsUseCase {

    Flow<List<HomeNavItem>> invoke();
}
