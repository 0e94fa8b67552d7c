package unnamed;

/** A record was modified on the accounting screen. */
public class BookRecordUpdateEvent {
}
