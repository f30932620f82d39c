/*
 * Lets Dagger inject NewGroupFragment via a subcomponent of its own, whose factory is bound into
 * the injector map under NewGroupFragment.class.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.newroom.NewGroupFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeNewGroupFragment.NewGroupFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeNewGroupFragment {

    private FragmentBuildersModule_ContributeNewGroupFragment() {
    }

    @Subcomponent
    public interface NewGroupFragmentSubcomponent extends AndroidInjector<NewGroupFragment> {
        /**
         * Dagger writes the implementation; create receives the fragment and returns the injector
         * for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewGroupFragment> {
        }
    }

    /**
     * Aliases the factory as the map value; no body is needed.
     */
    @Binds
    @IntoMap
    @ClassKey(NewGroupFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NewGroupFragmentSubcomponent.Factory builder
    );
}
