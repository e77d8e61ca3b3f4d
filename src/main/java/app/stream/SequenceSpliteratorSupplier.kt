/*
 * Wraps a Kotlin Sequence as a Supplier of Java spliterators, so each consumer gets its own
 * traversal.
 */
package app.stream

import java.util.Spliterator
import java.util.Spliterators
import java.util.function.Supplier
import kotlin.sequences.Sequence

class SequenceSpliteratorSupplier<T>(private val sequence: Sequence<T>) : Supplier<Spliterator<T>> {
    override fun get(): Spliterator<T> {
        // Every get() call takes a new iterator from the sequence; the spliterator reports an
        // unknown size and declares only ORDERED.
        return Spliterators.spliteratorUnknownSize(sequence.iterator(), Spliterator.ORDERED)
    }
}
