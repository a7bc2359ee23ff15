/*
 * Supplies per-thread initial values for a ThreadLocal. The kind set at construction chooses what
 * each thread gets on its first get(): a GMT date formatter, a 1024-char buffer, a UI frame
 * dispatcher, a state object, a linked list, or a Random.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.compat.HandlerUtils;
import app.internal.InternalUtil;
import app.view.PerThreadState;
import app.view.UiDispatcher;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalFactory extends ThreadLocal {
	public final int kind;

	public ThreadLocalFactory(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object initialValue() {
		switch (this.kind) {
			case (0) -> {
				// SimpleDateFormat is not thread-safe, so each thread gets its own. Non-lenient
				// parsing rejects out-of-range fields instead of rolling them over.
				final DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
				dateFormat.setLenient(false);
				dateFormat.setTimeZone(InternalUtil.GMT);
				return dateFormat;
			}
			case (1) -> {
				return new char[1024];
			}
			case (2) -> {
				final Object interactiveDetector = UiDispatcher.Companion;
				final Choreographer choreographer = Choreographer.getInstance();
				final Looper looper = Looper.myLooper();
				// Kind 2 works only on a thread that has a Looper, and any other thread gets
				// IllegalStateException.
				if (looper == null) {
					throw new IllegalStateException("no Looper on this thread");
				}
				final Handler handler = HandlerUtils.createAsync(looper);
				// The dispatcher is bound to this thread's Choreographer and to an asynchronous
				// Handler on its Looper.
				final UiDispatcher frameClock = new UiDispatcher(choreographer, handler);
				return frameClock.plus(frameClock.clock);
			}
			case (3) -> {
				return new PerThreadState();
			}
			case (4) -> {
				return new LinkedList<>();
			}
		}
		// Any kind outside 0 to 4 gets a new Random.
		return new Random();
	}
}
