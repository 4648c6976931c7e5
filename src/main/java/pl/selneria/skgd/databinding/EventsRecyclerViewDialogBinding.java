/*
 * Inflates the events_recycler_view_dialog layout and binds its LinearLayout root to a TextView
 * and a RecyclerView. bind checks events_month first and events_recycler_view second, stopping at
 * the first missing id with a NullPointerException that names it. Nothing here sets an adapter or
 * layout manager on the RecyclerView; the binding only holds the references.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

public final class EventsRecyclerViewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventsMonth;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  private EventsRecyclerViewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventsMonth, @NonNull RecyclerView eventsRecyclerView) {
    this.rootView = rootView;
    this.eventsMonth = eventsMonth;
    this.eventsRecyclerView = eventsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsRecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsRecyclerViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind later casts to LinearLayout.
    // parent, when given, only supplies layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.events_recycler_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventsRecyclerViewDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.events_month;
      TextView eventsMonth = ViewBindings.findChildViewById(rootView, id);
      if (eventsMonth == null) {
        break missingId;
      }

      id = R.id.events_recycler_view;
      // The assignment throws ClassCastException if the view with this id is not a RecyclerView,
      // before the missing-view check is reached.
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      return new EventsRecyclerViewDialogBinding((LinearLayout) rootView, eventsMonth,
          eventsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
