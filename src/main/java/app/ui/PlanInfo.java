package app.ui;

/** Result of an integrity check: the value expected and the value measured. */
public class PlanInfo extends CheckOutcome {
    public PlanInfo(int expected, IntegrityProbe measured) {
        super(expected, measured);
    }

    protected PlanInfo() {
    }

    public int getMin() {
        return expected;
    }

    public int getMax() {
        return actual;
    }

    public String getName() {
        return detail;
    }

    public String getDetail() {
        return extraDetail;
    }

    public int getStatus() {
        return expected;
    }

    public int getLimit() {
        return actual;
    }

    public String getTitle() {
        return extraDetail;
    }

    public String detail() {
        return extraDetail;
    }

    public int getReferenceValue() {
        return expected;
    }

    public int getCurrentValue() {
        return actual;
    }

    public int getCurrentVersion() {
        return expected;
    }

    public int getMinVersion() {
        return actual;
    }

    public String getPlan() {
        return extraDetail;
    }

    public int getFirst() {
        return expected;
    }

    public int getSecond() {
        return actual;
    }

    public String getLabel() {
        return extraDetail;
    }
}
