package app.ui;

import java.io.Serializable;

public class Range2 implements Serializable {

    private static final long serialVersionUID = -7669406613099383739L;

    /**
     * Boxed, so unset bounds stay null. Unboxing a null bound throws NullPointerException.
     */
    private Double min;

    private Double max;

    public Double getMin() {
        return min;
    }


    public void setMin(Double min) {
        this.min = min;
    }


    public Double getMax() {
        return max;
    }


    public void setMax(Double max) {
        this.max = max;
    }

}
