/*
 * Makes MembersItemListDialogFragment injectable: Dagger builds a subcomponent for it, and the
 * subcomponent's factory is bound into the injector map keyed by the fragment's class.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.info.group.memberactions.MembersItemListDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of any component that installs this module, so it can
 * draw on that component's bindings.
 */
@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMembersItemListDialogFragment.MembersItemListDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMembersItemListDialogFragment {

    private FragmentBuildersModule_ContributeMembersItemListDialogFragment() {
    }

    @Subcomponent
    public interface MembersItemListDialogFragmentSubcomponent extends AndroidInjector<MembersItemListDialogFragment> {
        /**
         * Implemented by Dagger.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MembersItemListDialogFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(MembersItemListDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MembersItemListDialogFragmentSubcomponent.Factory builder
    );
}
