/*
 * Returns the user signed in to Firebase Authentication, or null when nobody is signed in.
 */
package app.google.api;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class FirebaseAuthHelper {

    public static FirebaseUser getCurrentUser() {

        return FirebaseAuth.getInstance().getCurrentUser();
    }
}
