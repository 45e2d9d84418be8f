package app.ui;

import java.io.Serializable;
import java.util.List;

/** A store's service channel (MM provider): its id, name and distribution types, as StoreParser reads them; RestaurantParser takes each as an order type, OrderDetailsActivity lists its distribution types and their order guides. */
public class Outline implements Serializable {
    private String serviceChannelId;
    private String serviceChannelName;
    private List<DistributionType> distributionTypes;

    public String getServiceChannelId() { return serviceChannelId; }
    public void setServiceChannelId(String serviceChannelId) { this.serviceChannelId = serviceChannelId; }
    public void setServiceChannelName(String serviceChannelName) { this.serviceChannelName = serviceChannelName; }
    // RestaurantParser matches the channel by its name (Takeout, Catering); OrderDetailsActivity reads it as the name.
    public String getType() { return serviceChannelName; }
    public String getName() { return serviceChannelName; }
    public List<DistributionType> getItems() { return distributionTypes; }
    public void setDistributionTypes(List<DistributionType> distributionTypes) { this.distributionTypes = distributionTypes; }

    /** A distribution type of a service channel with its order guides. */
    public static class DistributionType implements Serializable {
        private String id;
        private String name;
        private String nameAgain;
        private List<OrderGuide> orderGuides;

        public void setId(String id) { this.id = id; }
        public void setName(String name) { this.name = name; }
        public void setNameAgain(String nameAgain) { this.nameAgain = nameAgain; }
        public void setOrderGuides(List<OrderGuide> orderGuides) { this.orderGuides = orderGuides; }
        public String getCode() { return id; }
        public String getTitle() { return name; }
        public List<OrderGuide> getOptions() { return orderGuides; }
    }

    /** An order guide; effectiveDate is the server's text. */
    public static class OrderGuide implements Serializable {
        private String id;
        private String name;
        private String effectiveDate;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public void setName(String name) { this.name = name; }
        public void setEffectiveDate(String effectiveDate) { this.effectiveDate = effectiveDate; }
    }
}
