/*
 * Registers an injector for ChannelInfoFragment. Its subcomponent factory enters the class-keyed
 * injector map, which dagger.android reads when a ChannelInfoFragment asks to be injected.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.info.channel.ChannelInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeChannelInfoFragment {
  private FragmentBuildersModule_ContributeChannelInfoFragment() {}

  /**
   * The map key is ChannelInfoFragment.class. Only one factory may use that key in the whole
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelInfoFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules, so only bindings reachable from the parent component can be injected.
   */
  @Subcomponent
  public interface ChannelInfoFragmentSubcomponent extends AndroidInjector<ChannelInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelInfoFragment> {}
  }
}
