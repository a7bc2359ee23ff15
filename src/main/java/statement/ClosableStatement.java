/*
 * Abstract statement base that keeps a d5.a_2 connection and the SQL text. Both reset and e only
 * run checkOpen, which calls a.a_2.P with code 21 and a message when closed is true.
 */
package statement;

public abstract class ClosableStatement implements c5.c_2 {

	public final String sql;

	public final d5.a_2 connection;

	public boolean closed;

	public ClosableStatement(d5.a_2 connection, String sql) {
		this.connection = connection;
		this.sql = sql;
	}

	// Only verifies that the statement is still open.
	@Override
	public void e() {
		checkOpen();
	}

	public final void checkOpen() {
		if (closed) {
			a.a_2.P(21, "statement is closed");
			throw null;
		}
	}

	@Override
	public void reset() {
		checkOpen();
	}
}
