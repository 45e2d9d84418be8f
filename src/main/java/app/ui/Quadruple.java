/*
 * Serializable holder of four string fields, each read and written through its own getter and
 * setter with no checks, so null and empty values are stored as given.
 */
package app.ui;

import java.io.Serializable;

public class Quadruple implements Serializable {

    /**
     * An explicit serial version keeps earlier serialized forms readable across compatible
     * changes.
     */
    private static final long serialVersionUID = 3789483990499812147L;

    private String first;

    private String second;

    private String third;

    private String fourth;


    public String getSecond() {
        return second;
    }


    public void setSecond(String second) {
        this.second = second;
    }


    public String getThird() {
        return third;
    }


    public void setThird(String third) {
        this.third = third;
    }


    public String getFirst() {
        return first;
    }


    public void setFirst(String first) {
        this.first = first;
    }


    public String getFourth() {
        return fourth;
    }


    public void setFourth(String fourth) {
        this.fourth = fourth;
    }

    
}
