package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedFormData implements Parcelable {

  /**
   * value5 to value9 have no accessors here but still go through the parcel.
   */
  private String value1;
  private String value2;
  private String value3;
  private String value4;
  private String value5;
  private String value6;
  private String value7;
  private String value8;
  private String value9;
  private String value10;
  private String value11;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor exactly. Adding or
    // moving a field on one side only shifts every later value on the other. Any String, null
    // included, can be written.
    dest.writeString(value1);
    dest.writeString(value2);
    dest.writeString(value3);
    dest.writeString(value4);
    dest.writeString(value5);
    dest.writeString(value6);
    dest.writeString(value7);
    dest.writeString(value8);
    dest.writeString(value9);
    dest.writeString(value10);
    dest.writeString(value11);
  }

  public SavedFormData() {
    
  }
  
  /**
   * Reads fields in the same order writeToParcel wrote them; see the note there.
   */
  protected SavedFormData(Parcel in) {
    value1 = in.readString();
    value2 = in.readString();
    value3 = in.readString();
    value4 = in.readString();
    value5 = in.readString();
    value6 = in.readString();
    value7 = in.readString();
    value8 = in.readString();
    value9 = in.readString();
    value10 = in.readString();
    value11 = in.readString();
  }

  public static final Creator<SavedFormData> CREATOR = new Creator<SavedFormData>() {
    @Override
    public SavedFormData createFromParcel(Parcel in) {
      return new SavedFormData(in);
    }

    @Override
    public SavedFormData[] newArray(int size) {
      return new SavedFormData[size];
    }
  };

  public String getValue1() {
    return value1;
  }

  public void setValue1(String value1) {
    this.value1 = value1;
  }

  public String getValue2() {
    return value2;
  }

  public void setValue2(String value2) {
    this.value2 = value2;
  }

  public String getValue3() {
    return value3;
  }

  public void setValue3(String value3) {
    this.value3 = value3;
  }

  public String getValue4() {
    return value4;
  }

  public void setValue4(String value4) {
    this.value4 = value4;
  }

  public String getValue10() {
    return value10;
  }

  public void setValue10(String value10) {
    this.value10 = value10;
  }

  public String getValue11() {
    return value11;
  }

  public void setValue11(String value11) {
    this.value11 = value11;
  }
}
