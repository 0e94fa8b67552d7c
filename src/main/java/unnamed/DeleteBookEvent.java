package unnamed;

import android.widget.TextView;

public class DeleteBookEvent {

    /**
     * The delete button of a book row: text is the book id, hint the book's name.
     */
    public DeleteBookEvent(TextView textView, String colorResName, String hint, String name) {
        this.textView = textView;
        this.text = colorResName;
        this.hint = hint;
    }

    public TextView textView;

    public String text;

    public String hint;

}
