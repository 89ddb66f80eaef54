/*
 * Gives Id's companion a comonad() factory returning an anonymous IdComonadInstance that overrides
 * nothing.
 */
package arrow.core

import arrow.instances.IdComonadInstance

@Suppress("UNCHECKED_CAST")
inline fun Id.Companion.comonad(): IdComonadInstance =
  object : IdComonadInstance {

  }
