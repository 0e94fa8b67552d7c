package unnamed;

import com.torrenix.module.bean.BKLabelBean;

/** A label changed: type 0 added, 1 the list was loaded, 2 deleted, 5 updated. */
public class LabelChangeEvent {
    public BKLabelBean label;
    public int type;

    /**
     * Nothing is checked: any int is taken as the type.
     */
    public LabelChangeEvent(BKLabelBean label, int type) {
        this.label = label;
        this.type = type;
    }
}
