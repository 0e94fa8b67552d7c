package unnamed;

/** Records went away with a book or a record delete. */
public class BookRecordDeleteEvent {
}
