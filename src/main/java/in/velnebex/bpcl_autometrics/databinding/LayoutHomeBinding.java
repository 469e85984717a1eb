/*
 * Holds typed references to the views of the layout_home layout: the root ConstraintLayout, a
 * no-records panel, a progress bar, a Lottie animation, a SegmentedGroup with two radio buttons,
 * and a RecyclerView. inflate turns the layout into a view tree, adds it to a parent only on
 * request, and passes it to bind. bind fetches the seven children by id in a fixed order and
 * returns the holder only when every one is present. Its fields are final, so a holder always
 * points at the views it was built with.
 */
package in.velnebex.bpcl_autometrics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.velnebex.bpcl_autometrics.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class LayoutHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout layoutNoRecords;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final SegmentedGroup radioGroup;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbTomorrow;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout layoutNoRecords,
      @NonNull ProgressBar loading, @NonNull LottieAnimationView lottie,
      @NonNull SegmentedGroup radioGroup, @NonNull RadioButton rbToday,
      @NonNull RadioButton rbTomorrow, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.container = container;
    this.layoutNoRecords = layoutNoRecords;
    this.loading = loading;
    this.lottie = lottie;
    this.radioGroup = radioGroup;
    this.rbToday = rbToday;
    this.rbTomorrow = rbTomorrow;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a parent, if given, only supplies layout parameters. The view is added
    // below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and the block is
    // left, id still names the missing view. Lookups stop at the first absence: if both rb_today
    // and rb_tomorrow are absent, only rb_today is reported.
    missingId: {
      // container is the root cast to ConstraintLayout, so it and getRoot() refer to one object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.layout_no_records;
      ConstraintLayout layoutNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoRecords == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      SegmentedGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_today;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rb_tomorrow;
      RadioButton rbTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (rbTomorrow == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new LayoutHomeBinding((ConstraintLayout) rootView, container, layoutNoRecords, loading,
          lottie, radioGroup, rbToday, rbTomorrow, recyclerview);
    }
    // Turns the numeric id into its resource name, so the exception message names the view instead
    // of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
