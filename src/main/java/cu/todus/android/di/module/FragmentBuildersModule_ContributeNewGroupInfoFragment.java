/*
 * Registers NewGroupInfoFragment for dagger-android member injection. The binding below puts this
 * module's subcomponent factory into the class-keyed injector map. For each fragment instance, the
 * dispatching injector creates a subcomponent from that factory and injects the instance.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.newroom.newgroupinfo.NewGroupInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewGroupInfoFragment.NewGroupInfoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewGroupInfoFragment {

    private FragmentBuildersModule_ContributeNewGroupInfoFragment() {
    }

    @Subcomponent
    public interface NewGroupInfoFragmentSubcomponent extends AndroidInjector<NewGroupInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewGroupInfoFragment> {
        }
    }

    /**
     * The key is the exact fragment class, so a subclass instance does not match this entry, and a
     * second entry for the same key fails the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(NewGroupInfoFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewGroupInfoFragmentSubcomponent.Factory builder
    );
}
