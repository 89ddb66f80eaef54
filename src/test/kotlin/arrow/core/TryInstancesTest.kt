/*
 * Tests the Try instances one type class at a time, using fail, a Failure with a fixed message, as
 * the error case. The foldable test also drives every derived Foldable helper, with a hand-built
 * Monad-and-Monoid object for foldMapM and the Either monad for get.
 */
package arrow.core

import arrow.Kind
import arrow.instances.TryMonadInstance
import arrow.typeclasses.Eq
import arrow.typeclasses.Monoid
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TryInstancesTest {
  private val e = RuntimeException("boom")
  private val fail: Try<Int> = Failure(e)

  @Test
  fun functor() = Try.functor().run {
    // The declared type Try<Int> requires map here to return a Try rather than just a Kind.
    val narrowed: Try<Int> = Success(1).map { it + 1 }
    assertEquals(Success(2), narrowed)
    assertEquals(fail, fail.map { it + 1 })
    assertEquals(Success(2), lift { x: Int -> x + 1 }(Success(1)))
    assertEquals(Success(0), Success(1).`as`(0))
    assertEquals(Success(Tuple2(1, 2)), Success(1).fproduct { it + 1 })
    assertEquals(Success(Tuple2(0, 1)), Success(1).tupleLeft(0))
    assertEquals(Success(Tuple2(1, 0)), Success(1).tupleRight(0))
    assertEquals(Success(Unit), Success(1).void())
    // widen changes only the static type; the value stays Success(1).
    val widened: Kind<ForTry, Number> = Success(1).widen()
    assertEquals(Success(1), widened)
  }

  @Test
  fun applicativeError() = Try.applicativeError().run {
    assertEquals(Success(2), just(1).ap(just { x: Int -> x + 1 }))
    // ap binds the Success-wrapped function first and then maps fail, so the Failure comes through
    // unchanged.
    assertEquals(fail, fail.ap(just { x: Int -> x + 1 }))
    assertEquals(fail, raiseError<Int>(e))
    assertEquals(Success(0), fail.handleErrorWith { Success(0) })
    assertEquals(Success(1), just(1).handleErrorWith { Success(0) })
  }

  @Test
  fun monad() = Try.monad().run {
    assertEquals(Success(3), just(1).flatMap { Success(it + 2) })
    assertEquals(fail, fail.flatMap { Success(it + 2) })
  }

  /**
   * flatMap turns the Success into Failure(e), and recovery maps the message "boom" to its length,
   * 4.
   */
  @Test
  fun monadError() = Try.monadError().run {
    assertEquals(Success(4), just(1).flatMap { raiseError<Int>(e) }.handleErrorWith { Success(it.message!!.length) })
  }

  @Test
  fun foldable() = Try.foldable().run {
    val s = Success(2)
    // Combines TryMonadInstance with intSum by delegation, so one object serves as both the Monad
    // and the Monoid that foldMapM requires.
    val tc = object : TryMonadInstance, Monoid<Int> by intSum {}
    assertEquals(3, s.foldLeft(1) { b, a -> b + a })
    assertEquals(1, fail.foldLeft(1) { b, a -> b + a })
    // 2 plus the seed 0 gives 2.
    assertEquals(2, s.foldRight(Eval { 0 }) { a, lb -> Eval { a + lb.value() } }.value())
    assertTrue(s.exists { it == 2 })
    assertFalse(fail.exists { true })
    // A Failure has no elements, so forAll is true whatever the predicate.
    assertTrue(fail.forAll { false })
    assertFalse(s.forAll { it > 2 })
    assertEquals(Some(2), s.find { it > 1 })
    assertEquals(None, s.find { it > 2 })
    assertEquals(2, s.combineAll(intSum))
    // With no elements, folding returns intSum's empty value, 0.
    assertEquals(0, fail.fold(intSum))
    assertEquals(3, s.foldMap(intSum) { it + 1 })
    // Seed 1, then Success(2 + 1) = Success(3).
    assertEquals(Success(3), s.foldM(Try.monad(), 1) { b, a -> Success(a + b) })
    // Starts from Success(0), maps 2 to Success(20), then combines 0 + 20.
    assertEquals(Success(20), s.foldMapM(tc) { Success(it * 10) })
    // Index 0 matches the only element and exits through Left; index 1 never matches, so the
    // result is None.
    assertEquals(Some(2), s.get(eitherMonad(), 0))
    assertEquals(None, s.get(eitherMonad(), 1))
    assertTrue(s.nonEmpty())
    assertTrue(fail.isEmpty())
    assertEquals(1L, s.size(longSum))
    assertEquals(0L, fail.size(longSum))
    assertEquals(Some(2), s.reduceLeftOption { a, b -> a + b })
    assertEquals(None, fail.reduceLeftOption { a, b -> a + b })
    assertEquals(Some("2"), s.reduceLeftToOption({ "$it" }) { b, a -> b + a })
    // fail has no elements, so the result is None.
    assertEquals(None, fail.reduceRightOption { _, lb -> lb }.value())
    // The single element goes through f and gives "2"; g is never called.
    assertEquals(Some("2"), s.reduceRightToOption({ "$it" }) { _, lb -> lb }.value())
    assertEquals(Success(Unit), Success(Success(1)).sequence_(Try.monad()))
    // f's Failure becomes the result. The explicit Any type lets a Try<Int> be compared with a
    // Kind<ForTry, Unit>.
    assertEquals<Any>(fail, s.traverse_(Try.monad()) { fail })
  }

  /**
   * This Eq compares exception messages, so Failures holding different exception objects with the
   * same message are equal.
   */
  @Test
  fun eq() = Try.eq(object : Eq<Throwable> { override fun Throwable.eqv(b: Throwable) = message == b.message }, intEq).run {
    assertTrue(Success(1).eqv(Success(1)))
    assertFalse(Success(1).eqv(Success(2)))
    assertTrue(fail.eqv(Failure(RuntimeException("boom"))))
    assertFalse(fail.eqv(Failure(RuntimeException("other"))))
    assertFalse(fail.eqv(Success(1)))
    assertFalse(Success(1).eqv(fail))
  }

  @Test
  fun show() = assertEquals("Success(value=1)", Try.show<Int>().run { Success(1).show() })

  @Test
  fun semigroup() = Try.semigroup(intSum).run {
    assertEquals(Success(3), Success(1).combine(Success(2)))
    assertEquals(fail, fail.combine(Success(2)))
    // A Failure on either side wins.
    assertEquals(fail, Success(1).combine(fail))
    assertEquals(Success(3), Success(1).plus(Success(2)))
    // maybeCombine with null returns the receiver.
    assertEquals(Success(1), Success(1).maybeCombine(null))
  }

  @Test
  fun monoid() = Try.monoid(intSum).run {
    assertEquals(Success(0), empty())
    assertEquals(Success(6), combineAll(Success(1), Success(2), Success(3)))
    assertEquals(Success(3), listOf(Success(1), Success(2)).combineAll())
    // Combining starts from Success(0); once fail appears it is carried through to the end.
    assertEquals(fail, listOf(Success(1), fail).combineAll())
    assertEquals(Success(3), Success(1).plus(Success(2)))
    assertEquals(Success(3), Success(1).maybeCombine(Success(2)))
  }
}
