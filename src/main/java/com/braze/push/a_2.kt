/*
 * A stateless function object that returns a fixed message about a push story page lacking a
 * context.
 */
package com.braze.push

object a_2 : () -> String {
    override fun invoke(): String {
        return "Push story page cannot render without a context"
    }
}
