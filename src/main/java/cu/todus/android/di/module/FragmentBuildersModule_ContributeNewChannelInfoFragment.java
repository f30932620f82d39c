package cu.todus.android.di.module;

import cu.todus.android.ui.newroom.channel.NewChannelInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers NewChannelInfoFragment with the Android injector map so its injection runs through its
 * own subcomponent.
 */
@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeNewChannelInfoFragment.NewChannelInfoFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeNewChannelInfoFragment {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private FragmentBuildersModule_ContributeNewChannelInfoFragment() {}

  /**
   * Keyed by NewChannelInfoFragment.class; a second entry for that key makes the graph invalid.
   */
  @Binds
  @IntoMap
  @ClassKey(NewChannelInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewChannelInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewChannelInfoFragmentSubcomponent extends AndroidInjector<NewChannelInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewChannelInfoFragment> {}
  }
}
