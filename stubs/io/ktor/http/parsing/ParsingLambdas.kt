// Stands in for a lambda of Ktor's io.ktor.http.parsing that R8 merged into the app's settings callback
// (machine name a); its body is the library's, and nothing in the app reaches it.
@file:JvmName("ParsingLambdasKt")

package io.ktor.http.parsing

fun a(callback: Any?): Any? = Unit
