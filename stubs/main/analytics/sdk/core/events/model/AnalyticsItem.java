// Stands in for analytics.sdk.core.events.model.AnalyticsItem of the maker's analytics library (not on any registry).
package analytics.sdk.core.events.model;

/**
 * A product as reported to analytics.
 */
public class AnalyticsItem {
    private final String id;
    private final String fullName;
    private final String category;
    private final Double price;
    private final int quantity;
    private final String brand;
    private final String name;
    private final Double discount;

    public AnalyticsItem(String id, String fullName, String category, Double price, int quantity, String brand,
            String name, Double discount) {
        this.id = id;
        this.fullName = fullName;
        this.category = category;
        this.price = price;
        this.quantity = quantity;
        this.brand = brand;
        this.name = name;
        this.discount = discount;
    }

    @Override
    public String toString() {
        return "{id=" + id + ", fullName=" + fullName + ", category=" + category + ", price=" + price
                + ", quantity=" + quantity + ", brand=" + brand + ", name=" + name + ", discount=" + discount + "}";
    }
}
