/*
 * Builds the Show instance for Try, rendering a Try<T> as a string through the defaults.
 */
package arrow.core

fun <T> Try.Companion.show() = object : arrow.instances.TryShowInstance<T> {
    private val plain = object : arrow.instances.TryShowInstance<T> {}

    override fun Try<T>.show(): kotlin.String =
        plain.run { show() }

}
