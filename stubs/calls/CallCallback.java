// Stands in for the suspending call callback: the continuation a failed call resumes.
package calls;

public final class CallCallback {
    public final Object continuation;

    public CallCallback(Object continuation) {
        this.continuation = continuation;
    }
}
