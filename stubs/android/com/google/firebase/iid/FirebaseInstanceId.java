// Stand-in for Firebase's FirebaseInstanceId: no registry here serves Firebase. The token of this
// install is a random UUID made once per process; deleteInstanceId() makes a new one, as on a device.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * This is never null here, whereas Firebase's gives null until a token exists.
     */
    public String getToken() {
        return token;
    }

    public void deleteInstanceId() {
        token = UUID.randomUUID().toString();
    }
}
