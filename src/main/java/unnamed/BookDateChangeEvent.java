package unnamed;

/** The date at the top of the home record list changed. */
public class BookDateChangeEvent {
    /**
     * Posted as given; this class never checks or parses it.
     */
    public String date;

    public BookDateChangeEvent(String date) {
        this.date = date;
    }
}
