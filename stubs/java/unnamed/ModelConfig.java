/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: a download
 * model's configuration, which the cache only keeps.
 */
package unnamed;

public interface ModelConfig {
}
