// Stand-in for the Firebase KTX entry point (com.google.firebase.ktx.Firebase, gone from the
// served firebase-common-ktx 21): the receiver of the remote config extension the app calls.
package com.google.firebase.ktx

object Firebase
