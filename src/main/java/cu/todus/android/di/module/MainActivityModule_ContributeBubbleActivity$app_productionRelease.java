/*
 * Makes BubbleActivity injectable: its subcomponent factory goes into a Dagger map keyed by
 * BubbleActivity.class, and because the subcomponent includes FragmentBuildersModule, fragment
 * injectors from that module become children of the activity's subcomponent.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.BubbleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeBubbleActivity$app_productionRelease.BubbleActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeBubbleActivity$app_productionRelease {
    private MainActivityModule_ContributeBubbleActivity$app_productionRelease() {}

    /**
     * Lookup uses the activity instance's class, so the key must be exactly BubbleActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(BubbleActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BubbleActivitySubcomponent.Factory builder
    );

    /**
     * Fragment factories contributed by FragmentBuildersModule are reached through this activity's
     * injector.
     */
    @Subcomponent(modules = {FragmentBuildersModule.class})
    public interface BubbleActivitySubcomponent extends AndroidInjector<BubbleActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BubbleActivity> {
        }
    }
}
