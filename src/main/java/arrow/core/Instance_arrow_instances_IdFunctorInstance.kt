/*
 * Gives Id's companion a functor() factory returning an anonymous IdFunctorInstance that overrides
 * nothing.
 */
package arrow.core

import arrow.instances.IdFunctorInstance

@Suppress("UNCHECKED_CAST")
inline fun Id.Companion.functor(): IdFunctorInstance =
  object : IdFunctorInstance {

  }
