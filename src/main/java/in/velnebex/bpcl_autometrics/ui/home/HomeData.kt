/*
 * Holds one delivery record as Gson parses it from the JSON keys named in SerializedName. Every
 * field is nullable and defaults to null, so a missing key leaves its field null. Data class
 * equality compares all fields, and HomeAdapter.deleteItem relies on it when removing a record
 * from list.
 */
package `in`.velnebex.bpcl_autometrics.ui.home

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("consignment_no") var consignmentNo: String? = null,
    @SerializedName("consignee_name") var consigneeName: String? = null,
    @SerializedName("customer_name") var customerName: String? = null,
    @SerializedName("customer_mobile_no") var customerMobileNo: String? = null,
    @SerializedName("no_of_cylinders") var noOfCylinders: Int? = null,
    @SerializedName("payment_method") var paymentMethod: String? = null,
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("customer_area") var customerArea: String? = null,
    @SerializedName("preferred_delivery_date") var preferredDeliveryDate: String? = null,
    @SerializedName("preferred_delivery_time_slot") var preferredDeliveryTimeSlot: String? = null,
    @SerializedName("shipping_address") var shippingAddress: String? = null
)
