/*
 * Registers an injector for MemberListFragment. The subcomponent factory is placed in the
 * class-keyed injector map, which dagger.android uses to find the injector when a
 * MemberListFragment asks for its dependencies.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.info.group.addmember.MemberListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeAddMemberFragment.MemberListFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAddMemberFragment {
  private FragmentBuildersModule_ContributeAddMemberFragment() {}

  /**
   * Uses MemberListFragment.class as the map key. A duplicate key elsewhere would break the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MemberListFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberListFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so members are filled only from bindings of the parent component.
   */
  @Subcomponent
  public interface MemberListFragmentSubcomponent extends AndroidInjector<MemberListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberListFragment> {}
  }
}
