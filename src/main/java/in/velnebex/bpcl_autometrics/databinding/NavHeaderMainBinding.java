/*
 * Holds typed references to the views of the nav_header_main layout: a LinearLayout root with two
 * text views and an image view. inflate builds the tree and forwards it to bind. bind fetches each
 * child by id and either returns the holder or throws, naming the first missing view.
 */
package in.velnebex.bpcl_autometrics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.velnebex.bpcl_autometrics.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView name;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView email,
      @NonNull ImageView imageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.email = email;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so a parent only lends layout parameters. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the id of the absent view for
    // the message below.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast only here, so a root that is not a
      // LinearLayout fails after all children were found.
      return new NavHeaderMainBinding((LinearLayout) rootView, email, imageView, name);
    }
    // The message carries the full resource name, such as "in.velnebex.bpcl_autometrics:id/email"
    // when email is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
