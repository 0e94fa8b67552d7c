package unnamed;

/**
 * Something that can be expanded or collapsed.
 */
public interface Expandable {

    /**
     * @return whether it is currently expanded.
     */
    boolean isExpanded();
}
