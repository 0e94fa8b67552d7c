package unnamed;

/** Asks the main screen to close its book drawer. */
public class CloseDrawerEvent {
}
