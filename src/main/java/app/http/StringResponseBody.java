/*
 * Response body whose content type is parsed on demand from a stored string. Its source and length
 * are returned exactly as they were passed to the constructor.
 */
package app.http;

import app.util.SqlStatementBinder;
import app.body.ResponseBody;
import app.io.BufferedSource;
import app.io.RealBufferedSource;
import app.net.MediaType;

import java.util.regex.Pattern;

public final class StringResponseBody extends ResponseBody {

	/**
	 * Content-type text rather than body text; null gives no media type.
	 */
	public final String text;
	public final long length;
	public final RealBufferedSource source;

	public StringResponseBody(String text, long length, RealBufferedSource source) {
		this.text = text;
		this.length = length;
		this.source = source;
	}


	@Override
	public final MediaType getContentType() {
		MediaType mediaType = null;
		if (text != null) {
			Pattern pattern = MediaType.PATTERN;
			try {
				// Every call parses the text again; nothing is cached.
				mediaType = SqlStatementBinder.parseContentType(text);
			} catch (IllegalArgumentException ignored) {
				// an unparsable type yields no media type
			}
		}
		return mediaType;
	}


	@Override
	public final BufferedSource getSource() {
		return this.source;
	}

	@Override
	public final long contentLength() {
		// Returned as given, even if it disagrees with what the source holds.
		return length;
	}
}
