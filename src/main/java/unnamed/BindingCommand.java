package unnamed;

/** A view model's action, run by the binding adapters on clicks and refreshes. */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        // A null action is accepted, and execute then does nothing.
        if (execute != null) {
            execute.call();
        }
    }
}
