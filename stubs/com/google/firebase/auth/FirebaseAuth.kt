// Stand-in for Firebase Authentication, a sign-in service that is not served here: the app only
// takes the instance, so this holds nothing.
package com.google.firebase.auth

class FirebaseAuth private constructor() {
    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
