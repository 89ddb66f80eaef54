/*
 * Tests each Option instance on both Some and None, checking that None short-circuits and that
 * Some's value is used.
 */
package arrow.core

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class OptionInstancesTest {
  /**
   * Declared as Option<Int> so that calls on it infer Int instead of Nothing.
   */
  private val none: Option<Int> = None

  @Test
  fun functor() = Option.functor().run {
    assertEquals(Some(2), Some(1).map { it + 1 })
    assertEquals(None, none.map { it + 1 })
    assertEquals(Some(Tuple2(1, 2)), Some(1).fproduct { it + 1 })
  }

  @Test
  fun monad() = Option.monad().run {
    assertEquals(Some(3), just(1).flatMap { Some(it + 2) })
    assertEquals(None, just(1).flatMap { none })
    assertEquals(Some(2), Some(1).map { it + 1 })
    // ap through Monad's default binds the Some function and applies it to 1.
    assertEquals(Some(2), Some(1).ap(Some { x: Int -> x + 1 }))
    assertEquals(None, none.ap(Some { x: Int -> x + 1 }))
  }

  @Test
  fun monadError() = Option.monadError().run {
    assertEquals(None, raiseError<Int>(Unit))
    // raiseError yields None, so handleErrorWith replaces it with Some(0); a Some passes through
    // unchanged.
    assertEquals(Some(0), raiseError<Int>(Unit).handleErrorWith { Some(0) })
    assertEquals(Some(1), Some(1).handleErrorWith { Some(0) })
  }

  @Test
  fun foldable() = Option.foldable().run {
    assertEquals(11, Some(1).foldLeft(10) { b, a -> b + a })
    assertEquals(10, none.foldLeft(10) { b, a -> b + a })
    // 1 plus the seed's 2 gives 3.
    assertEquals(3, Some(1).foldRight(Eval { 2 }) { a, lb -> Eval { a + lb.value() } }.value())
  }

  @Test
  fun traverse() = Option.traverse().run {
    val e = RuntimeException()
    assertEquals(Success(Some(2)), Some(1).traverse(Try.monad()) { Success(it + 1) })
    assertEquals(Success(None), none.traverse(Try.monad()) { Success(it + 1) })
    // A Failure from f becomes the whole result instead of being wrapped in Some.
    assertEquals(Failure(e), Some(1).traverse(Try.monad()) { Failure(e) })
    assertEquals(None, Some(1).traverse(Option.monad()) { none })
    // sequence traverses with identity, so Some(Success(1)) becomes Success(Some(1)).
    assertEquals(Success(Some(1)), Some(Success(1)).sequence(Try.monad()))
  }

  @Test
  fun eq() = Option.eq(intEq).run {
    assertTrue(none.eqv(None))
    assertTrue(Some(1).eqv(Some(1)))
    assertFalse(Some(1).eqv(Some(2)))
    // A Some and a None are unequal in either order.
    assertFalse(Some(1).eqv(none))
    assertFalse(none.eqv(Some(1)))
  }

  @Test
  fun show() = Option.show<Int>().run {
    // Show relies on the data-class toString.
    assertEquals("Some(t=1)", Some(1).show())
    assertEquals("None", none.show())
  }

  @Test
  fun semigroup() = Option.semigroup(intSum).run {
    assertEquals(Some(3), Some(1).combine(Some(2)))
    assertEquals(Some(1), Some(1).combine(none))
    assertEquals(Some(2), none.combine(Some(2)))
  }

  @Test
  fun monoid() = Option.monoid(intSum).run {
    assertEquals(None, empty())
    // Folding from None: None plus Some(1) gives Some(1), adding None keeps Some(1), and adding
    // Some(5) gives Some(6).
    assertEquals(Some(6), combineAll(Some(1), none, Some(5)))
    // Two Nones combine to None.
    assertEquals(None, listOf(none).combineAll())
  }
}
