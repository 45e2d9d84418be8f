package app.ui;

import java.io.Serializable;

public class GeofencedAccount implements Serializable{
    /**
     * Changing this value makes previously serialized records fail to read back.
     */
    private static final long serialVersionUID = 209910563047483489L;
    private String name;
    private String id;
    private Long radius;

    private String description;

    /**
     * A record with a non-null range serializes only if GeoCoordinates is serializable too.
     */
    private GeoCoordinates range;


    public void setDescription(String description)
    {
        this.description = description;
    }
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }
    public GeoCoordinates getRange()
    {
        return range;
    }
    public void setRange(GeoCoordinates range)
    {
        this.range = range;
    }

    public Long getRadius() {
        return radius;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
