/*
 * Checked exception that wraps a cause, optionally with a message.
 */
package app.support;

public final class AppException extends Exception {

	public AppException(String string, Throwable e) {
		super(string, e);
	}

	public AppException(Throwable e) {
		super(e);
	}

}
