package cu.todus.android.di.module;

import cu.todus.android.ui.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeMainActivity$app_productionRelease.MainActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeMainActivity$app_productionRelease {
    private MainActivityModule_ContributeMainActivity$app_productionRelease() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder
    );

    /**
     * Bindings from FragmentBuildersModule exist only inside this subcomponent and its children.
     * MainActivity's injection scope includes them, but the parent component's does not.
     */
    @Subcomponent(modules = {FragmentBuildersModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
