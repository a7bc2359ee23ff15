// Stands in for Coil's ComponentRegistry: interceptors, mappers, keyers, fetchers and decoders.
package imageloading;

import java.util.List;

public final class Components {
    public final List<Object> interceptors;
    public final List<Object> mappers;
    public final List<Object> keyers;
    public final List<Object> fetchers;
    public final List<Object> decoders;

    public Components(List<Object> interceptors, List<Object> mappers, List<Object> keyers, List<Object> fetchers, List<Object> decoders) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetchers = fetchers;
        this.decoders = decoders;
    }
}
