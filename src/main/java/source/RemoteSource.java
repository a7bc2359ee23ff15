package source;

/**
 * The repo model a list page starts its states from: the value, the filter and order it is
 * listed by, its target, scope and range, details and status.
 */
public class RemoteSource {
    public Object value;
    public Object filter;
    public Object order;
    public Object target;
    public Object scope;
    public Object range;
    public Object status;
    public Details details = new Details();

    /** The model's details, one initial state each. */
    public static class Details {
        public Object mode;
        public Object kind;
        public Object option;
        public Object choice;
        public Object setting;
        public Object style;
        public int size;
        public int count;
    }
}
