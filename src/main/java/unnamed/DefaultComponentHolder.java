/*
 * Holds one eagerly created DefaultBindingComponent instance and returns it from getInstance.
 */
package unnamed;

final class DefaultComponentHolder extends DefaultBindingComponent {

    private DefaultComponentHolder() {}

    private static final DefaultComponentHolder INSTANCE = new DefaultComponentHolder();

    public static DefaultBindingComponent getInstance() {
        return INSTANCE;
    }
}
