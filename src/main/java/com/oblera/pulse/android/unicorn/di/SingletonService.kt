package com.oblera.pulse.android.unicorn.di

/**
 * Creates its instance on the first get() and hands out that same instance afterwards.
 */
abstract class SingletonService<T> : SingletonProvider<T> {
    private val instance: T by lazy { create() }

    abstract fun create(): T

    override fun get(): T = instance
}
