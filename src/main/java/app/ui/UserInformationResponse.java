package app.ui;

import java.util.List;

/**
 * Credential document read from JSON. Only credentialSubject has a getter and setter; the other
 * fields are reachable only through toString.
 */
public class UserInformationResponse{

    @JsonKey(value = "credentialSubject")
    private CredentialSubject credentialSubject;

    public void setCredentialSubject(CredentialSubject credentialSubject) {
        this.credentialSubject = credentialSubject;
    }

    public CredentialSubject getCredentialSubject() {
        return credentialSubject;
    }

    @Override
    public java.lang.String toString() {
        // Lists every mapped field with its value in quotes; fields that were never set print as
        // null.
        return
                "GPMUserInformatioResponse{" +
                        "issuanceDate = '" + issuanceDate + "',"+
                        "credentialSubject = '" + credentialSubject + "',"+
                        "id = '" + id + "',"+
                        "proof = '" + proof + "',"+
                        "type = '" + type + "',"+
                        "@context = '" + context + "',"+
                        "issuer = '" + issuer + "'"+
                        "}";
    }

    @JsonKey(value = "issuanceDate")
    private java.lang.String issuanceDate;

    @JsonKey(value = "id")
    private java.lang.String id;

    @JsonKey(value = "proof")
    private Proof proof;

    @JsonKey(value = "type")
    private List<java.lang.String> type;

    @JsonKey(value = "@context")
    private List<java.lang.String> context;

    @JsonKey(value = "issuer")
    private java.lang.String issuer;
}
