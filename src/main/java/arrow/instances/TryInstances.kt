/*
 * Implements the type classes for Try by folding over Failure and Success. A Failure passes
 * through map, flatMap and the folds untouched, and only handleErrorWith looks at its exception,
 * whose type is Throwable. Eq takes separate instances for the exception and for the value, and
 * the Monoid derives its Semigroup from MO().
 */
package arrow.instances

import arrow.Kind
import arrow.core.Eval
import arrow.core.Failure
import arrow.core.ForTry
import arrow.core.Success
import arrow.core.Try
import arrow.core.fix
import arrow.typeclasses.ApplicativeError
import arrow.typeclasses.Eq
import arrow.typeclasses.Foldable
import arrow.typeclasses.Functor
import arrow.typeclasses.Monad
import arrow.typeclasses.MonadError
import arrow.typeclasses.Monoid
import arrow.typeclasses.Semigroup
import arrow.typeclasses.Show

interface TryFunctorInstance : Functor<ForTry> {
  override fun <A, B> Kind<ForTry, A>.map(f: (A) -> B): Try<B> = fix().fold({ Failure(it) }, { Success(f(it)) })
}

interface TryMonadInstance : Monad<ForTry> {
  override fun <A> just(a: A): Try<A> = Success(a)

  override fun <A, B> Kind<ForTry, A>.flatMap(f: (A) -> Kind<ForTry, B>): Try<B> = fix().fold({ Failure(it) }, { f(it).fix() })
}

interface TryApplicativeErrorInstance : ApplicativeError<ForTry, Throwable>, TryMonadInstance {
  override fun <A> raiseError(e: Throwable): Try<A> = Failure(e)

  /**
   * Only a Failure reaches f, which receives its exception; f may return another Failure.
   */
  override fun <A> Kind<ForTry, A>.handleErrorWith(f: (Throwable) -> Kind<ForTry, A>): Try<A> = fix().fold({ f(it).fix() }, { Success(it) })
}

interface TryMonadErrorInstance : MonadError<ForTry, Throwable>, TryApplicativeErrorInstance

interface TryFoldableInstance : Foldable<ForTry> {
  override fun <A, B> Kind<ForTry, A>.foldLeft(b: B, f: (B, A) -> B): B = fix().fold({ b }, { f(b, it) })

  override fun <A, B> Kind<ForTry, A>.foldRight(lb: Eval<B>, f: (A, Eval<B>) -> Eval<B>): Eval<B> = fix().fold({ lb }, { f(it, lb) })
}

interface TryEqInstance<A> : Eq<Try<A>> {
  fun EQT(): Eq<Throwable>

  fun EQA(): Eq<A>

  /**
   * A Failure never equals a Success. Two Failures compare only through EQT(), so what counts as
   * equal exceptions is decided by that instance.
   */
  override fun Try<A>.eqv(b: Try<A>): Boolean = when {
    this is Failure && b is Failure -> EQT().run { exception.eqv(b.exception) }
    this is Success && b is Success -> EQA().run { value.eqv(b.value) }
    else -> false
  }
}

interface TryShowInstance<A> : Show<Try<A>>

interface TrySemigroupInstance<A> : Semigroup<Try<A>> {
  fun SG(): Semigroup<A>

  /**
   * Returns the first operand if it is a Failure, otherwise the second if that is a Failure; only
   * two Successes are combined through SG().
   */
  override fun Try<A>.combine(b: Try<A>): Try<A> = fold({ this }, { a -> b.fold({ b }, { Success(SG().run { a.combine(it) }) }) })
}

interface TryMonoidInstance<A> : Monoid<Try<A>>, TrySemigroupInstance<A> {
  fun MO(): Monoid<A>

  /**
   * Routing SG() to MO() makes combine and empty use the same element instance, so
   * Success(MO().empty()) acts as the identity for Successes.
   */
  override fun SG(): Semigroup<A> = MO()

  override fun empty(): Try<A> = Success(MO().empty())
}
