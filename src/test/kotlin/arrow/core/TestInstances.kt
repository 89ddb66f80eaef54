/*
 * Provides small instances shared by the tests: Int equality, Int and Long addition monoids, and
 * an Either monad in which a Left stops flatMap.
 */
package arrow.core

import arrow.Kind
import arrow.typeclasses.Eq
import arrow.typeclasses.Monad
import arrow.typeclasses.Monoid

val intEq = object : Eq<Int> {
  override fun Int.eqv(b: Int) = this == b
}

val intSum = object : Monoid<Int> {
  override fun empty() = 0

  override fun Int.combine(b: Int) = this + b
}

val longSum = object : Monoid<Long> {
  override fun empty() = 0L

  override fun Long.combine(b: Long) = this + b
}

fun <L> eitherMonad() = object : Monad<Kind<ForEither, L>> {
  override fun <A> just(a: A) = Right(a)

  // A Left is returned without calling f; a Right passes its value to f.
  override fun <A, B> Kind<Kind<ForEither, L>, A>.flatMap(f: (A) -> Kind<Kind<ForEither, L>, B>) =
    when (val e = fix()) {
      is Left -> e
      is Right -> f(e.b)
    }
}
