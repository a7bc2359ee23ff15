/*
 * Finds the lifecycle-owner composition local by calling the platform accessor through reflection.
 * If loading or invoking fails, the cast gives null, or the accessor carries the marker
 * annotation, a new static local that defaults to null is used instead.
 */
package app.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val lifecycleOwnerLocal: ProvidableCompositionLocal<LifecycleOwner?> = runCatching {
	val classLoader = LifecycleOwner::class.java.classLoader
	val clazz = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
	val method = clazz.`getMethod`("getLocalLifecycleOwner")
	// The platform accessor is not used when it carries the marker annotation
	if (method.annotations.any { it is db.c_2 }) {
		null
	} else {
		// as? turns a result of the wrong type into null instead of an exception, which also leads
		// to the fallback.
		method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner?>
	}
}.getOrNull() ?: staticCompositionLocalOf<LifecycleOwner?> { null }
