/*
 * Gson model of a credential document: Gson fills each field from the JSON key in its annotation,
 * including the nested credentialSubject and proof objects and the type and context lists. Only
 * credentialSubject has accessors, and toString prints every field.
 */
package app.ui;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class UserInformationResponse{

    @SerializedName(value = "credentialSubject")
    private CredentialSubject credentialSubject;

    public void setCredentialSubject(CredentialSubject credentialSubject) {
        this.credentialSubject = credentialSubject;
    }

    public CredentialSubject getCredentialSubject() {
        return credentialSubject;
    }

    @Override
    public java.lang.String toString() {
        // Null fields print as null inside the quotes, and nested objects and lists use their own
        // toString.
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

    @SerializedName(value = "issuanceDate")
    private java.lang.String issuanceDate;

    @SerializedName(value = "id")
    private java.lang.String id;

    @SerializedName(value = "proof")
    private Proof proof;

    @SerializedName(value = "type")
    private List<java.lang.String> type;

    @SerializedName(value = "@context")
    private List<java.lang.String> context;

    @SerializedName(value = "issuer")
    private java.lang.String issuer;
}
