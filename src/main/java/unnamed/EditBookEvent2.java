package unnamed;

import android.widget.ImageView;

/** The edit button of a book row (UI02) was tapped. It carries the row's book. */
public class EditBookEvent2 {
    public ImageView view;
    public String bookId;
    public String bookName;
    public String themeCode;

    /**
     * Values are stored as given. None is checked for null.
     */
    public EditBookEvent2(ImageView view, String bookId, String bookName, String themeCode) {
        this.view = view;
        this.bookId = bookId;
        this.bookName = bookName;
        this.themeCode = themeCode;
    }
}
