/*
 * Gives Id's companion a show() factory for any A, returning an IdShowInstance that overrides
 * nothing.
 */
package arrow.core

import arrow.instances.IdShowInstance

@Suppress("UNCHECKED_CAST")
inline fun <A> Id.Companion.show(): IdShowInstance<A> =
  object : IdShowInstance<A> {

  }
