/*
 * Declares the type-class hierarchy from Functor through Applicative and Monad to the error and
 * comonad variants. Every Functor helper reduces to map. Monad derives map and ap from just and
 * flatMap, so a monad instance needs to supply only those two.
 */
package arrow.typeclasses

import arrow.Kind
import arrow.core.Tuple2

interface Functor<F> {
  fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B>

  fun <A, B> lift(f: (A) -> B): (Kind<F, A>) -> Kind<F, B> = { it.map(f) }

  fun <A, B> Kind<F, A>.`as`(b: B): Kind<F, B> = map { b }

  fun <A, B> Kind<F, A>.fproduct(f: (A) -> B): Kind<F, Tuple2<A, B>> = map { Tuple2(it, f(it)) }

  fun <A, B> Kind<F, A>.tupleLeft(b: B): Kind<F, Tuple2<B, A>> = map { Tuple2(b, it) }

  fun <A, B> Kind<F, A>.tupleRight(b: B): Kind<F, Tuple2<A, B>> = map { Tuple2(it, b) }

  fun <A> Kind<F, A>.void(): Kind<F, Unit> = `as`(Unit)

  /**
   * Returns this unchanged; the covariant A in Kind makes the upcast valid.
   */
  fun <B, A : B> Kind<F, A>.widen(): Kind<F, B> = this
}

interface Applicative<F> : Functor<F> {
  fun <A> just(a: A): Kind<F, A>

  fun <A, B> Kind<F, A>.ap(ff: Kind<F, (A) -> B>): Kind<F, B>
}

interface ApplicativeError<F, E> : Applicative<F> {
  fun <A> raiseError(e: E): Kind<F, A>

  fun <A> Kind<F, A>.handleErrorWith(f: (E) -> Kind<F, A>): Kind<F, A>
}

interface Monad<F> : Applicative<F> {
  fun <A, B> Kind<F, A>.flatMap(f: (A) -> Kind<F, B>): Kind<F, B>

  override fun <A, B> Kind<F, A>.map(f: (A) -> B): Kind<F, B> = flatMap { just(f(it)) }

  /**
   * Binds ff first and then maps this with the function it holds, so ff's effect comes before this
   * value's.
   */
  override fun <A, B> Kind<F, A>.ap(ff: Kind<F, (A) -> B>): Kind<F, B> = ff.flatMap { map(it) }
}

interface MonadError<F, E> : ApplicativeError<F, E>, Monad<F>

interface Comonad<F> : Functor<F> {
  fun <A> Kind<F, A>.extract(): A

  fun <A, B> Kind<F, A>.coflatMap(f: (Kind<F, A>) -> B): Kind<F, B>
}

interface Bimonad<F> : Monad<F>, Comonad<F>
