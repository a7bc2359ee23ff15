// Stands in for OkHttp's internal utilities: the GMT time zone of HTTP dates.
package app.internal;

import java.util.TimeZone;

public final class InternalUtil {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
}
