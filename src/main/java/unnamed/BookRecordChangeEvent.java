package unnamed;

/** Records of the current book changed: type 1 reload, type 3 the record recordId was deleted. */
public class BookRecordChangeEvent {
    /**
     * Besides the two documented types, recordId names the deleted record for type 3.
     */
    public int type;
    public String recordId;

    public BookRecordChangeEvent(int type, String recordId) {
        this.type = type;
        this.recordId = recordId;
    }
}
