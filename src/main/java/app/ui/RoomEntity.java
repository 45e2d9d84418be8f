package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class RoomEntity extends CheckOutcome {
    public RoomEntity(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    public int getRemainCount() {
        return expected;
    }

    public int getBookedCount() {
        return actual;
    }

    public String getPrimaryDetail() {
        return detail;
    }

    public String getSecondaryDetail() {
        return extraDetail;
    }
}
