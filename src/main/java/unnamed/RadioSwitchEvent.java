/*
 * Wraps one int id that is set in the constructor and read back through a getter.
 */
package unnamed;

public class RadioSwitchEvent {
    private int checkedId;

    public RadioSwitchEvent(int checkedId) {
        this.checkedId = checkedId;
    }

    public int getCheckedId() {
        return checkedId;
    }
}
