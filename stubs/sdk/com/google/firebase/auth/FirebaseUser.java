// Stand-in for firebase-auth's FirebaseUser (com.google.firebase:firebase-auth, not served): a signed-in
// user; none exists here.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
