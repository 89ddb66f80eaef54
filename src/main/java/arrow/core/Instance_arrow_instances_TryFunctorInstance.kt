/*
 * Builds the Functor instance for Try: Try.functor() returns a TryFunctorInstance whose mapping
 * helpers forward to the interface defaults, so the outer object adds no behaviour of its own.
 */
package arrow.core

import arrow.Kind

fun Try.Companion.functor() = object : arrow.instances.TryFunctorInstance {
    private val plain = object : arrow.instances.TryFunctorInstance {}

    // map is declared to return Try<B>, which is narrower than Kind<ForTry, B>.
    override fun <A, B> Kind<arrow.core.ForTry, A>.map(f: (A) -> B): Try<B> =
        plain.run { map(f) }

    // lift is an ordinary member rather than an extension on Kind, so it reaches the interface
    // default with super instead of through plain.
    override fun <A, B> lift(f: (A) -> B): (Kind<arrow.core.ForTry, A>) -> Kind<arrow.core.ForTry, B> =
        super.lift(f)

    override fun <A, B> Kind<arrow.core.ForTry, A>.`as`(b: B): Kind<arrow.core.ForTry, B> =
        plain.run { `as`(b) }

    override fun <A, B> Kind<arrow.core.ForTry, A>.fproduct(f: (A) -> B): Kind<arrow.core.ForTry, arrow.core.Tuple2< A, B> > =
        plain.run { fproduct(f) }

    override fun <A, B> Kind<arrow.core.ForTry, A>.tupleLeft(b: B): Kind<arrow.core.ForTry, arrow.core.Tuple2< B, A> > =
        plain.run { tupleLeft(b) }

    override fun <A, B> Kind<arrow.core.ForTry, A>.tupleRight(b: B): Kind<arrow.core.ForTry, arrow.core.Tuple2< A, B> > =
        plain.run { tupleRight(b) }

    override fun <A> Kind<arrow.core.ForTry, A>.void(): Kind<arrow.core.ForTry, kotlin.Unit> =
        plain.run { void() }

    override fun <B, A : B> Kind<arrow.core.ForTry, A>.widen(): Kind<arrow.core.ForTry, B> =
        plain.run { widen() }

}
