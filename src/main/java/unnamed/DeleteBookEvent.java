package unnamed;

import android.widget.TextView;

public class DeleteBookEvent {

    /**
     * The hint parameter is ignored; hint takes the name argument and text takes colorResName.
     */
    public DeleteBookEvent(TextView textView, String colorResName, String hint, String name) {
        this.textView = textView;
        this.text = colorResName;
        this.hint = name;
    }

    public TextView textView;

    public String text;

    public String hint;

}
