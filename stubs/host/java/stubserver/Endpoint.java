/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * One endpoint: takes the call, returns the payload that goes into the envelope's "data".
 */
package stubserver;

public interface Endpoint {
    Object handle(Call call);
}
