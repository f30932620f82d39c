/*
 * Registers MessageItemListDialogFragment with Dagger: the fragment gets its own subcomponent, and
 * that subcomponent's factory is stored in the injector map under the fragment's class.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.rooms.chat.MessageItemListDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMessageItemListDialogFragment.MessageItemListDialogFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMessageItemListDialogFragment {

    /**
     * Private and never called; the module is abstract and used only as declarations.
     */
    private FragmentBuildersModule_ContributeMessageItemListDialogFragment() {
    }

    @Subcomponent
    public interface MessageItemListDialogFragmentSubcomponent extends AndroidInjector<MessageItemListDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageItemListDialogFragment> {
        }
    }

    /**
     * The class key is what the injector map is searched by at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(MessageItemListDialogFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MessageItemListDialogFragmentSubcomponent.Factory builder
    );
}
