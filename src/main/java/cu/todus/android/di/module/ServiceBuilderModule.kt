/*
 * Dagger module with no methods, so it provides no bindings.
 */
package cu.todus.android.di.module

import dagger.Module

@Module
abstract class ServiceBuilderModule {

}
