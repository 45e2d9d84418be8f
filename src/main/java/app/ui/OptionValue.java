package app.ui;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

//类包含选项的值和组
public class OptionValue implements Serializable {

    /**
     * Nothing in this class assigns value or group, and only getters are provided.
     */
    @SerializedName(value = "option_value")
    private String value;

    @SerializedName(value = "option_group")
    private String group;

    public String getGroup() {
        return group;
    }

    public String getValue() {
        return value;
    }

    /** The option picker reads a condition's group as its label. */
    public String getLabel() {
        return group;
    }
}
