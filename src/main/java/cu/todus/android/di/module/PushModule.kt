/*
 * Declares a Dagger module with no members, so including it contributes no bindings.
 */
package cu.todus.android.di.module

import dagger.Module

@Module
abstract class PushModule
