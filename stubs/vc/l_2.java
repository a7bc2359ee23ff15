// Stands in for the HTTP client's headers: name and value pairs in one array.
package vc;

public final class l_2 {
    public final String[] namesAndValues;

    public l_2(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
