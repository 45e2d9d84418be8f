package app.ui;

/** The "proof" of a credential document (UserInformationResponse); nothing reads its members. */
public class Proof {
}
