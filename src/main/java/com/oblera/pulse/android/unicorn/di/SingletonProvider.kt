/*
 * Supplies an instance of T; SingletonService hands out one lazily created instance.
 */
package com.oblera.pulse.android.unicorn.di

interface SingletonProvider<T> {
    fun get(): T
}
