/*
 * Binds the views of the delivery row layout once and hands them out as typed fields. inflate
 * builds the row from the layout and passes its root to bind. bind looks up each child by id and
 * either returns a binding holding all six views or throws, naming the first id it could not find.
 * The root must be a LinearLayout, since bind casts it.
 */
package in.velnebex.bpcl_autometrics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.velnebex.bpcl_autometrics.R;

/**
 * Holds typed references to the views of R.layout.item_delivery, under a LinearLayout root.
 */
public final class ItemDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnDeliver;

  @NonNull
  public final TextView consignmentNo;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  private ItemDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCode,
      @NonNull Button btnCall, @NonNull Button btnDeliver, @NonNull TextView consignmentNo,
      @NonNull TextView customerAddress, @NonNull TextView customerName) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.btnCall = btnCall;
    this.btnDeliver = btnDeliver;
    this.consignmentNo = consignmentNo;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater fit the root's layout parameters to
    // that parent; the root is then added by hand only when asked.
    View root = inflater.inflate(R.layout.item_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; the lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.area_code;
      // findChildViewById searches below rootView and answers null when no view there has the id.
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_deliver;
      Button btnDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliver == null) {
        break missingId;
      }

      id = R.id.consignment_no;
      TextView consignmentNo = ViewBindings.findChildViewById(rootView, id);
      if (consignmentNo == null) {
        break missingId;
      }

      id = R.id.customer_address;
      TextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ItemDeliveryBinding((LinearLayout) rootView, areaCode, btnCall, btnDeliver,
          consignmentNo, customerAddress, customerName);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
