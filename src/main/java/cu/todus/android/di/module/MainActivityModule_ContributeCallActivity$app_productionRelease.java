/*
 * Registers injection for CallActivity. The map entry keyed by CallActivity.class points at the
 * factory of a subcomponent that injects CallActivity instances, and a dispatching injector uses
 * this entry when the activity is created.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.call.CallActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeCallActivity$app_productionRelease.CallActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeCallActivity$app_productionRelease {
    private MainActivityModule_ContributeCallActivity$app_productionRelease() {
    }

    /**
     * Aliases the subcomponent factory as a map entry, so no provider method is needed. A second
     * binding with the same class key would conflict.
     */
    @Binds
    @IntoMap
    @ClassKey(CallActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallActivitySubcomponent.Factory builder);

    @dagger.Subcomponent
    public interface CallActivitySubcomponent extends AndroidInjector<CallActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CallActivity> {
        }
    }
}
