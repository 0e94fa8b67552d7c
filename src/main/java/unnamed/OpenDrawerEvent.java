package unnamed;

/** Asks the main screen to open its book drawer. */
public class OpenDrawerEvent {
}
