// Stand-in for Firebase Remote Config (not served by this project's registry): settings and defaults kept locally, no server.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
