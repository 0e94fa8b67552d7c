/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: a download
 * model's state, which the cache only keeps.
 */
package unnamed;

public interface ModelState {
}
