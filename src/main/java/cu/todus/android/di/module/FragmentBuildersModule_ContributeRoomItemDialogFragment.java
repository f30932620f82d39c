/*
 * Puts RoomItemDialogFragment's subcomponent factory into the class-keyed injector map. Each
 * injection of that dialog fragment creates a subcomponent for the instance and lets it fill the
 * instance's injected members.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.RoomItemDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeRoomItemDialogFragment.RoomItemDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRoomItemDialogFragment {

    private FragmentBuildersModule_ContributeRoomItemDialogFragment() {
    }

    @Subcomponent
    public interface RoomItemDialogFragmentSubcomponent extends AndroidInjector<RoomItemDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RoomItemDialogFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(RoomItemDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RoomItemDialogFragmentSubcomponent.Factory builder
    );
}
