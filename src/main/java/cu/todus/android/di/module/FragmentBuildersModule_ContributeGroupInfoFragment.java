/*
 * Registers an injector for GroupInfoFragment. Its subcomponent factory goes into the class-keyed
 * map, and dagger.android retrieves it from there when a GroupInfoFragment asks for its
 * dependencies.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.info.group.GroupInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeGroupInfoFragment.GroupInfoFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeGroupInfoFragment {
  private FragmentBuildersModule_ContributeGroupInfoFragment() {}

  /**
   * Uses GroupInfoFragment.class as the map key. A duplicate contribution for that key would fail
   * the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupInfoFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupInfoFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so members come only from parent-component bindings.
   */
  @Subcomponent
  public interface GroupInfoFragmentSubcomponent extends AndroidInjector<GroupInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupInfoFragment> {}
  }
}
