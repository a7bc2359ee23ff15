// Stands in for kotlinx.serialization.KSerializer under its machine name.
package kc

interface c_2<T> : kotlinx.serialization.KSerializer<T>
