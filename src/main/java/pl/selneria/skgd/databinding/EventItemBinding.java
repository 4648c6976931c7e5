/*
 * Inflates the event_item layout and binds its LinearLayout root to five children: day, time and
 * info texts, a time container and a divider. bind requires every child and either returns a
 * complete binding or throws a NullPointerException that names the first missing id. The
 * one-argument inflate passes no parent, so the root's layout_width and layout_height attributes
 * are ignored. Passing a parent with attachToParent false keeps those attributes without
 * attaching.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.selneria.skgd.R;

public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventItemDay;

  /**
   * Typed as a plain View, so any view class with the event_item_divider id satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View eventItemDivider;

  @NonNull
  public final TextView eventItemInfo;

  @NonNull
  public final TextView eventItemTime;

  @NonNull
  public final LinearLayout eventItemTimeContainer;

  private EventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView eventItemDay,
      @NonNull View eventItemDivider, @NonNull TextView eventItemInfo,
      @NonNull TextView eventItemTime, @NonNull LinearLayout eventItemTimeContainer) {
    this.rootView = rootView;
    this.eventItemDay = eventItemDay;
    this.eventItemDivider = eventItemDivider;
    this.eventItemInfo = eventItemInfo;
    this.eventItemTime = eventItemTime;
    this.eventItemTimeContainer = eventItemTimeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.event_item_day;
      TextView eventItemDay = ViewBindings.findChildViewById(rootView, id);
      if (eventItemDay == null) {
        break missingId;
      }

      id = R.id.event_item_divider;
      View eventItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventItemDivider == null) {
        break missingId;
      }

      id = R.id.event_item_info;
      TextView eventItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (eventItemInfo == null) {
        break missingId;
      }

      // event_item_time is looked up before its container, event_item_time_container, so if both
      // are absent the error names the time text.
      id = R.id.event_item_time;
      TextView eventItemTime = ViewBindings.findChildViewById(rootView, id);
      if (eventItemTime == null) {
        break missingId;
      }

      id = R.id.event_item_time_container;
      LinearLayout eventItemTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventItemTimeContainer == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, so a wrong root type is detected only after all
      // five children were found.
      return new EventItemBinding((LinearLayout) rootView, eventItemDay, eventItemDivider,
          eventItemInfo, eventItemTime, eventItemTimeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
