/*
 * Continuation that keeps a state value, a result and two extra fields, and resumes by calling
 * UiUtils.callSuspendFunction again with itself.
 */
package app.support;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KCallable;
import app.ui.util.UiUtils;

import java.util.Map;

public final class SuspendContinuation extends ContinuationImpl {
	public int state;
	public Map staticFields;
	public KCallable launcherExecutor;
	public Object result;

	public SuspendContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The incoming result is kept on this object so the re-entered call can read it.
		this.result = result;
		// Sets the top bit of state while keeping its lower bits, before this continuation is
		// passed back in.
		this.state |= Integer.MIN_VALUE;
		return UiUtils.callSuspendFunction(null, null, this);
	}
}
