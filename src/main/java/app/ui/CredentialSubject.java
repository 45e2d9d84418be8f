package app.ui;

public class CredentialSubject {
    private Boolean ageOver21;
    private String ageOver21Text;
    private String expires;

    public void setAgeOver21(Boolean ageOver21) {
        this.ageOver21 = ageOver21;
    }

    public void setAgeOver21Text(String ageOver21Text) {
        this.ageOver21Text = ageOver21Text;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }
}
