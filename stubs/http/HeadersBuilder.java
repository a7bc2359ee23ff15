// Stands in for OkHttp's Headers.Builder: name and value pairs in order.
package http;

import java.util.ArrayList;

public final class HeadersBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();

    public HeadersBuilder(int kind, byte unused) {
    }

    public HeadersBuilder addUnchecked(String name, String value) {
        this.namesAndValues.add(name);
        this.namesAndValues.add(value.trim());
        return this;
    }

    public HeadersBuilder removeAll(String name) {
        for (int i = 0; i < this.namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(this.namesAndValues.get(i))) {
                this.namesAndValues.remove(i);
                this.namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    /**
     * Gives the raw name and value array rather than an OkHttp Headers object.
     */
    public String[] build() {
        return this.namesAndValues.toArray(new String[0]);
    }
}
