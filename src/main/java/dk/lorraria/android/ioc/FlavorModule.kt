/*
 * Empty Dagger module in MainComponent's module list, contributing no bindings.
 */
package dk.lorraria.android.ioc

import dagger.Module

@Module
abstract class FlavorModule
