package unnamed;

/** Another book became the current book. */
public class BookSelectChangeEvent {
}
