// Stands in for Coil's default request options holder.
package imageutil;

import imagerequest.RequestOptions;

public final class Defaults {
    public static final RequestOptions requestOptions = new RequestOptions();
}
