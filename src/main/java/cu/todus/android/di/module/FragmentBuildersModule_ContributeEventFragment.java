package cu.todus.android.di.module;

import cu.todus.android.ui.event.EventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeEventFragment.EventFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeEventFragment {

    private FragmentBuildersModule_ContributeEventFragment() {
    }

    @Subcomponent
    public interface EventFragmentSubcomponent extends AndroidInjector<EventFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(EventFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EventFragmentSubcomponent.Factory builder
    );
}
