package unnamed;

/** The month tabs of the chart screen moved to another position. */
public class RecyclerMonthChangeEvent {
    /**
     * position is the tab's new index. type is passed through as given.
     */
    public int type;
    public int position;

    public RecyclerMonthChangeEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
