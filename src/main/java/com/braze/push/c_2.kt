/*
 * A stateless function object that returns a fixed message saying a push story page image URL is
 * invalid.
 */
package com.braze.push

object c_2 : () -> String {
    override fun invoke(): String {
        return "Push story page image url invalid"
    }
}
