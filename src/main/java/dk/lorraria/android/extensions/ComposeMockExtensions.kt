package dk.lorraria.android.extensions

// Returns Unit cast to T, for mocks whose result is never used
@Suppress("UNCHECKED_CAST")
fun <T> mockDoesNotRequireImplementation(): T = Unit as T
