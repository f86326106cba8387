// Stand-in for firebase-auth's FirebaseAuth (com.google.firebase:firebase-auth, not served): nobody is
// signed in, so getCurrentUser() answers null.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }
}
