package unnamed;

/**
 * Receives the outcome of a load or check: a String reply, image bytes, a Boolean, or null.
 */
public interface Callback2 {
    /**
     * The result type depends on the request, and each implementation casts or converts it to what
     * it expects.
     */
    void onResult(Object result);
}
