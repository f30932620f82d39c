/*
 * Registers PerToPerInfoFragment with dagger-android. A request to inject it finds this factory in
 * the map keyed by fragment class and gets a per-instance subcomponent that performs the
 * injection.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePerToPerInfoFragment.PerToPerInfoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePerToPerInfoFragment {

    private FragmentBuildersModule_ContributePerToPerInfoFragment() {
    }

    @Subcomponent
    public interface PerToPerInfoFragmentSubcomponent extends AndroidInjector<PerToPerInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PerToPerInfoFragment> {
        }
    }

    /**
     * The entry is keyed by the exact runtime class, so subclasses of PerToPerInfoFragment are not
     * matched by it.
     */
    @Binds
    @IntoMap
    @ClassKey(PerToPerInfoFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PerToPerInfoFragmentSubcomponent.Factory builder
    );
}
