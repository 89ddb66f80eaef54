/*
 * Defines the data types that the type-class instances work on, each implementing Kind under its
 * own marker class so generic code can abstract over the container. Code written against Kind
 * returns to the concrete type through the matching fix(), an unchecked cast that throws
 * ClassCastException if the value is some other Kind implementation. Function1 and Either nest
 * their first type argument inside Kind, so type classes with one parameter keep that argument
 * fixed.
 */
package arrow.core

import arrow.Kind

/**
 * These markers only name a type constructor inside Kind; their private constructors stop them
 * from being created elsewhere.
 */
class ForOption private constructor()
class ForTry private constructor()
class ForId private constructor()
class ForFunction0 private constructor()
class ForFunction1 private constructor()
class ForEither private constructor()

sealed class Option<out A> : Kind<ForOption, A> {
  companion object

  fun <B> fold(ifEmpty: () -> B, ifSome: (A) -> B): B = when (this) {
    is None -> ifEmpty()
    is Some -> ifSome(t)
  }
}

data class Some<out T>(val t: T) : Option<T>()

data object None : Option<Nothing>()

fun <A> Kind<ForOption, A>.fix(): Option<A> = this as Option<A>

sealed class Try<out A> : Kind<ForTry, A> {
  companion object

  fun <B> fold(ifFailure: (Throwable) -> B, ifSuccess: (A) -> B): B = when (this) {
    is Failure -> ifFailure(exception)
    is Success -> ifSuccess(value)
  }
}

data class Success<out A>(val value: A) : Try<A>()

data class Failure(val exception: Throwable) : Try<Nothing>()

fun <A> Kind<ForTry, A>.fix(): Try<A> = this as Try<A>

data class Id<out A>(val value: A) : Kind<ForId, A> {
  companion object
}

fun <A> Kind<ForId, A>.fix(): Id<A> = this as Id<A>

class Function0<out A>(val f: () -> A) : Kind<ForFunction0, A> {
  companion object
}

fun <A> Kind<ForFunction0, A>.fix(): Function0<A> = this as Function0<A>

class Function1<I, out O>(val f: (I) -> O) : Kind<Kind<ForFunction1, I>, O> {
  companion object
}

fun <I, O> Kind<Kind<ForFunction1, I>, O>.fix(): Function1<I, O> = this as Function1<I, O>

sealed class Either<out A, out B> : Kind<Kind<ForEither, A>, B>

data class Left<out A>(val a: A) : Either<A, Nothing>()

data class Right<out B>(val b: B) : Either<Nothing, B>()

fun <A, B> Kind<Kind<ForEither, A>, B>.fix(): Either<A, B> = this as Either<A, B>

data class Tuple2<out A, out B>(val a: A, val b: B)

/**
 * Runs f at most once, on the first value() call, and returns the cached result after that.
 */
class Eval<out A>(f: () -> A) {
  private val lazyValue = lazy(f)

  fun value(): A = lazyValue.value
}
