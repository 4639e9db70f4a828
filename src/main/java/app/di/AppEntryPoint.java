/*
 * Activity-scoped Hilt component type joining ActivityComponent with Hilt's entry points for
 * default view model factories, view model creation and fragment component building, plus several
 * short-named interfaces.
 */
package app.di;

public abstract class AppEntryPoint implements
  h8.b_2,
  G9.g_2,
  wa.a_2,
  Ka.b_2,
  Ya.b_2,
  mb.a_2,
  mb.c_2,
  jc.b_2,
  Yc.b_2,
  Vd.i_2,
  Vd.j_2,
  Vd.n_2,
  Vf.a_2,
  ng.i_2,
  ng.k_2,
  ng.s_2,
  ng.u_2,
  dagger.hilt.android.components.ActivityComponent,
  dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
  dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
  dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
  dagger.hilt.internal.GeneratedComponent {
}
