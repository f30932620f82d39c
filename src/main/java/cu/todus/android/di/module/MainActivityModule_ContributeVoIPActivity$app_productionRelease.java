/*
 * Registers injection for VoIPActivity. The entry keyed by VoIPActivity.class maps to its
 * subcomponent factory, so a dispatching injector can find and run it for that activity.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.call.VoIPActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeVoIPActivity$app_productionRelease.VoIPActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeVoIPActivity$app_productionRelease {
    private MainActivityModule_ContributeVoIPActivity$app_productionRelease() {
    }

    /**
     * The class key selects this entry. The value is the subcomponent factory, typed loosely so it
     * fits the shared map.
     */
    @Binds
    @IntoMap
    @ClassKey(VoIPActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoIPActivitySubcomponent.Factory builder);

    @dagger.Subcomponent
    public interface VoIPActivitySubcomponent extends AndroidInjector<VoIPActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<VoIPActivity> {
        }
    }
}
