package u4

typealias SharedPreferencesContract = preferences.SharedPreferencesContract
