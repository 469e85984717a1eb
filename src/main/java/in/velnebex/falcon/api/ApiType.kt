package `in`.velnebex.falcon.api

class ApiType {
    // Reads as null until set; only non-null values may be assigned
    var type: String? = null
        set(value) {
            // Assigning null throws NullPointerException before the field changes.
            field = value!!
        }
}
