/*
 * Registers CameraActivity for member injection through a class-keyed Dagger map entry, with a
 * subcomponent that installs CameraFragmentBuildersModule, so fragment injectors for this activity
 * come from that module rather than FragmentBuildersModule.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.camera.CameraActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ContributeCameraActivity$app_productionRelease.CameraActivitySubcomponent.class)
public abstract class MainActivityModule_ContributeCameraActivity$app_productionRelease {
    private MainActivityModule_ContributeCameraActivity$app_productionRelease() {}

    /**
     * Binds the nested factory as the value stored under CameraActivity.class.
     */
    @Binds
    @IntoMap
    @ClassKey(CameraActivity.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CameraActivitySubcomponent.Factory builder
    );

    /**
     * Fragment subcomponents from CameraFragmentBuildersModule become children of this one and can
     * use its bindings.
     */
    @Subcomponent(modules = CameraFragmentBuildersModule.class)
    public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CameraActivity> {
        }
    }
}
