package unnamed;

/** Asks the accounting screen to clear its amount input. */
public class ClearAmountEvent {
}
