/*
 * Provides Function0's bimonad instance as a companion extension.
 */
package arrow.core

import arrow.instances.Function0BimonadInstance

/**
 * Each call creates a fresh object relying on interface defaults.
 */
fun Function0.Companion.bimonad(): Function0BimonadInstance = object : Function0BimonadInstance {}
