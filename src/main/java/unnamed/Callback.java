package unnamed;

/**
 * Parameterless callback with no result and no declared checked exceptions.
 */
public interface Callback {
    void call();
}
