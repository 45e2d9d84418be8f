/*
 * Flat Gson model of a user profile: ten string fields, each with a getter and setter, mapped to
 * JSON keys identical to their names. toString lists every field in declaration order.
 */
package app.ui;
import com.google.gson.annotations.SerializedName;

public class UserModel {
    /**
     * Setters store the value as given, with no trimming, format check or null check, and getters
     * return null for anything never set or absent from the JSON.
     */
    public void setZip(java.lang.String zip){
        this.zip = zip;
    }

    public java.lang.String getZip(){
        return zip;
    }

    public void setAddress(java.lang.String address){
        this.address = address;
    }

    public java.lang.String getAddress(){
        return address;
    }

    public void setSuite(java.lang.String suite){
        this.suite = suite;
    }

    public java.lang.String getSuite(){
        return suite;
    }

    public void setLast(java.lang.String last){
        this.last = last;
    }

    public java.lang.String getLast(){
        return last;
    }

    public void setPhone(java.lang.String phone){
        this.phone = phone;
    }

    public java.lang.String getPhone(){
        return phone;
    }

    public void setCity(java.lang.String city){
        this.city = city;
    }

    public java.lang.String getCity(){
        return city;
    }

    public void setDateOfBirth(java.lang.String dateOfBirth){
        this.dateOfBirth = dateOfBirth;
    }

    public java.lang.String getDateOfBirth(){
        return dateOfBirth;
    }

    public void setState(java.lang.String state){
        this.state = state;
    }

    public java.lang.String getState(){
        return state;
    }

    public void setUserId(java.lang.String userId){
        this.userId = userId;
    }

    public java.lang.String getUserId(){
        return userId;
    }

    public void setFirst(java.lang.String first){
        this.first = first;
    }

    public java.lang.String getFirst(){
        return first;
    }

    @Override
    public java.lang.String toString(){
        // Each value is wrapped in quotes after its key, so a missing zip prints as zip = 'null',
        // and entries are joined by commas with no spaces.
        return
                "GPMUserModel{" +
                        "zip = '" + zip + "'"+
                        ",address = '" + address + "'"+
                        ",suite = '" + suite + "'"+
                        ",last = '" + last + "'"+
                        ",phone = '" + phone + "'"+
                        ",city = '" + city + "'"+
                        ",dateOfBirth = '" + dateOfBirth + "'"+
                        ",state = '" + state + "'"+
                        ",userId = '" + userId + "'"+
                        ",first = '" + first + "'"+
                        "}";
    }

    /**
     * The annotations repeat the field names, so a field can be renamed in Java without changing
     * its JSON key as long as the annotation value is kept.
     */
    @SerializedName(value = "zip")
    private java.lang.String zip;

    @SerializedName(value = "address")
    private java.lang.String address;

    @SerializedName(value = "suite")
    private java.lang.String suite;

    @SerializedName(value = "last")
    private java.lang.String last;

    @SerializedName(value = "phone")
    private java.lang.String phone;

    @SerializedName(value = "city")
    private java.lang.String city;

    /**
     * Kept as the raw JSON string: nothing here parses it into a date, so any format in the
     * payload passes through unchanged.
     */
    @SerializedName(value = "dateOfBirth")
    private java.lang.String dateOfBirth;

    @SerializedName(value = "state")
    private java.lang.String state;

    @SerializedName(value = "userId")
    private java.lang.String userId;

    @SerializedName(value = "first")
    private java.lang.String first;
}
