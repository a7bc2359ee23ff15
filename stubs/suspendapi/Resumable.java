// Stands in for kotlin.coroutines.Continuation under the renamed package suspendapi.
package suspendapi;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
