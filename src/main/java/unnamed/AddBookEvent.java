package unnamed;

/** A book was picked on the add-book screen: the main screen adds it. */
public class AddBookEvent {
    public String bookId;
    public String bookName;
    public String themeCode;

    /**
     * The fields are public and mutable; receivers read them directly.
     */
    public AddBookEvent(String bookId, String bookName, String themeCode) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.themeCode = themeCode;
    }
}
