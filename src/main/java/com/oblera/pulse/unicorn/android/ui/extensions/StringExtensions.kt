package com.oblera.pulse.unicorn.android.ui.extensions

/**
 * The string with its first character in upper case, for example "view" gives "View".
 */
val String.capitalized: String
    get() = replaceFirstChar { it.uppercaseChar() }
