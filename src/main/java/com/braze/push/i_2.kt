/*
 * Returns, typed as Any rather than String, a message built from the stored deleted-message count.
 */
package com.braze.push

class i_2(val g: Int) :
    () -> Any {
    override fun invoke(): Any {
        return "FCM deleted $g messages. Fetch them from Braze."
    }
}
