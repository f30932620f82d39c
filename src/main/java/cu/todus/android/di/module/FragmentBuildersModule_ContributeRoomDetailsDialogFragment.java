/*
 * Registers RoomDetailsDialogFragment for dagger-android injection. Injecting the dialog fragment
 * finds the factory bound here under its class, which builds the subcomponent below for that
 * instance and injects it.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.RoomDetailsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRoomDetailsDialogFragment.RoomDetailsDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRoomDetailsDialogFragment {

    private FragmentBuildersModule_ContributeRoomDetailsDialogFragment() {
    }

    /**
     * Its bindings come only from the component that installs this module, because it lists no
     * modules; the Factory's create call ties it to one fragment instance.
     */
    @Subcomponent
    public interface RoomDetailsDialogFragmentSubcomponent extends AndroidInjector<RoomDetailsDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RoomDetailsDialogFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(RoomDetailsDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RoomDetailsDialogFragmentSubcomponent.Factory builder
    );
}
