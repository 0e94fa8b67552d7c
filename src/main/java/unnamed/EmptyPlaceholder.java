package unnamed;

/**
 * A subclass of ExecutionHook that adds no behavior; getInstance always returns the same shared
 * instance.
 */
final class EmptyPlaceholder extends ExecutionHook {
    private static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
    //单例，不允许外部构造
    private EmptyPlaceholder() { }

    public static ExecutionHook getInstance() {
        return INSTANCE;
    }
}
