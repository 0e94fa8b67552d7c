package unnamed;

/** A record was added on the accounting screen. */
public class BookRecordAddEvent {
}
