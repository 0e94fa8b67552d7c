/*
 * Holds a single public, mutable string, set once by the constructor.
 */
package unnamed;

public class GoneEditOrDeleteEvent {
    public String value;

    public GoneEditOrDeleteEvent(String value) {
        this.value = value;
    }
}
