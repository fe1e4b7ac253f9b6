/*
 * Checked exception that pairs an int error code with a message and an optional cause; the
 * cause-only constructor takes its message from Throwables.messageOf(cause).
 */
package unnamed;

public class ErrorCodeException extends Exception {

	public ErrorCodeException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public ErrorCodeException(int errorCode, Throwable cause) {
		super(Throwables.messageOf(cause), cause);
		this.errorCode = errorCode;
	}

	public ErrorCodeException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	private final int errorCode;
}
