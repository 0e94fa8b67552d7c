package unnamed;

/** The current book's name changed. */
public class BookNameChangeEvent {
}
