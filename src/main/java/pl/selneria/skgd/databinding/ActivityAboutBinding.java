/*
 * Inflates the activity_about layout and holds typed references to its root and its one required
 * child, the FrameLayout with id about_frame. Callers either pass a LayoutInflater to inflate,
 * which always ends in bind, or hand an already inflated view straight to bind. A layout without
 * about_frame fails in bind with a NullPointerException that names the id. A root that is not a
 * ConstraintLayout fails with a ClassCastException.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aboutFrame;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aboutFrame) {
    this.rootView = rootView;
    this.aboutFrame = aboutFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is what bind expects; parent still supplies layout parameters, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.about_frame;
      FrameLayout aboutFrame = ViewBindings.findChildViewById(rootView, id);
      if (aboutFrame == null) {
        break missingId;
      }

      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
