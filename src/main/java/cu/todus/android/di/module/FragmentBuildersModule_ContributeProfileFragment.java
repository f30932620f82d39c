package cu.todus.android.di.module;

import cu.todus.android.ui.settings.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers ProfileFragment with the Android injector map so its injection runs through its own
 * subcomponent.
 */
@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeProfileFragment {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private FragmentBuildersModule_ContributeProfileFragment() {}

  /**
   * Keyed by ProfileFragment.class; a second entry for that key makes the graph invalid.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
