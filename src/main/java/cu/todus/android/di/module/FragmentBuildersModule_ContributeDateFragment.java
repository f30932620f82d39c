/*
 * Registers an injector for EventFragment. The subcomponent factory is put into the class-keyed
 * injector map, which dagger.android reads when an EventFragment requests injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.event.EventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuildersModule_ContributeDateFragment.EventFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeDateFragment {
  private FragmentBuildersModule_ContributeDateFragment() {}

  /**
   * The key is EventFragment.class and must be unique among all map contributions.
   */
  @Binds
  @IntoMap
  @ClassKey(EventFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventFragmentSubcomponent.Factory builder);

  /**
   * Contains no modules, so EventFragment depends only on bindings from the parent component.
   */
  @Subcomponent
  public interface EventFragmentSubcomponent extends AndroidInjector<EventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventFragment> {}
  }
}
