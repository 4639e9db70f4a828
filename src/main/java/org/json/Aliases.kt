package org.json

/* R8 name of Android's org.json.JSONObject, as the generated GraphQL types use it. */

typealias c_2 = org.json.JSONObject
