package app.ui;

import java.io.Serializable;

/**
 * The signed-in user as ServiceApi.getUser() returns it; the referral screen sends its id.
 */
public class ServiceUser implements Serializable {
    private java.lang.String id;

    public ServiceUser(java.lang.String id) {
        this.id = id;
    }

    public java.lang.String getId() {
        return this.id;
    }
}
