/*
 * Tests the Id, Function0 and Function1 instances reached through their companions, comparing
 * either data-class values or extracted results.
 */
package arrow.core

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class IdFunctionInstancesTest {
  @Test
  fun idFunctor() = assertEquals(Id(2), Id.functor().run { Id(1).map { it + 1 } })

  @Test
  fun idFoldable() = Id.foldable().run {
    assertEquals(3, Id(2).foldLeft(1) { b, a -> b + a })
    // The seed Eval { 1 } is read inside f's Eval, giving 2 + 1 = 3.
    assertEquals(3, Id(2).foldRight(Eval { 1 }) { a, lb -> Eval { a + lb.value() } }.value())
  }

  @Test
  fun idTraverse() = Id.traverse().run {
    assertEquals(Success(Id(2)), Id(1).traverse(Try.monad()) { Success(it + 1) })
    // Traversing with identity inside Option turns Id(Some(1)) into Some(Id(1)).
    assertEquals(Some(Id(1)), Id(Some(1)).sequence(Option.monad()))
  }

  @Test
  fun idComonad() = Id.comonad().run {
    assertEquals(1, Id(1).extract())
    assertEquals(Id(2), Id(1).coflatMap { it.extract() + 1 })
    assertEquals(Id(2), Id(1).map { it + 1 })
  }

  @Test
  fun idEq() = Id.eq(intEq).run {
    assertTrue(Id(1).eqv(Id(1)))
    assertFalse(Id(1).eqv(Id(2)))
  }

  @Test
  fun idShow() = assertEquals("Id(value=1)", Id.show<Int>().run { Id(1).show() })

  /**
   * runs counts thunk executions. The flatMap/map chain must not run before extract, then must run
   * exactly once, giving (1 + 1) * 10 = 20.
   */
  @Test
  fun function0Bimonad() = Function0.bimonad().run {
    var runs = 0
    val lazyValue = just(1).flatMap { a -> Function0 { runs++; a + 1 } }.map { it * 10 }
    assertEquals(0, runs)
    assertEquals(20, lazyValue.extract())
    assertEquals(1, runs)
    assertEquals(2, Function0 { 1 }.coflatMap { it.extract() + 1 }.extract())
  }

  @Test
  fun function1Monad() = Function1.monad<Int>().run {
    // Both functions get the input 3: first 3 + 1 = 4, then 4 * 3 = 12.
    assertEquals(12, Function1 { i: Int -> i + 1 }.flatMap { a -> Function1 { i: Int -> a * i } }.fix().f(3))
    assertEquals(5, just(5).fix().f(99))
    assertEquals(8, Function1 { i: Int -> i * 2 }.map { it + 2 }.fix().f(3))
  }
}
