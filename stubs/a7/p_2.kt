// Stand-in for Coil's ImageLoader under the generated name the code casts to.
package a7

typealias p_2 = coil.ImageLoader
