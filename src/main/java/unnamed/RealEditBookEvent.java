package unnamed;

import android.widget.TextView;

/** The rename action of a book row was tapped. It carries the row's book. */
public class RealEditBookEvent {
    /**
     * The tapped TextView travels with the book's id, name and theme code, so whoever receives the
     * event also holds that view.
     */
    public TextView view;
    public String bookId;
    public String bookName;
    public String themeCode;

    public RealEditBookEvent(TextView view, String bookId, String bookName, String themeCode) {
        this.view = view;
        this.bookId = bookId;
        this.bookName = bookName;
        this.themeCode = themeCode;
    }
}
