/*
 * Makes MarkDownEditorFragment injectable by Dagger through a subcomponent whose factory is filed
 * in the injector map under the fragment's class.
 */
package cu.todus.android.di.module;

import cu.todus.android.ui.markDownEditor.MarkDownEditorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMarkDownEditorFragment.MarkDownEditorFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMarkDownEditorFragment {

    private FragmentBuildersModule_ContributeMarkDownEditorFragment() {
    }

    /**
     * Its members are injected into the fragment instance it is created for.
     */
    @Subcomponent
    public interface MarkDownEditorFragmentSubcomponent extends AndroidInjector<MarkDownEditorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MarkDownEditorFragment> {
        }
    }

    /**
     * Without this entry, injecting the fragment finds no factory for its class and fails.
     */
    @Binds
    @IntoMap
    @ClassKey(MarkDownEditorFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MarkDownEditorFragmentSubcomponent.Factory builder
    );
}
