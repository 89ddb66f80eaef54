/*
 * Tags a value as type constructor F applied to element type A.
 */
package arrow

interface Kind<out F, out A>
