package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead customer as the customer parser reads it: id, email, name, first and last name,
 * and the saved delivery addresses.
 */
public class Section implements Serializable {

    private String id;
    private String email;
    private String name;
    private String firstName;
    private String lastName;
    private List<Person2> addresses;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public List<Person2> getAddresses() { return addresses; }
    public void setAddresses(List<Person2> addresses) { this.addresses = addresses; }
}
