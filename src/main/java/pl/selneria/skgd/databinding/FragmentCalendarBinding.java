/*
 * Holds typed references to the five child views of the fragment_calendar layout under its
 * ConstraintLayout root: two buttons, an error container, a progress bar and a CalendarView from
 * an external library. Construction always goes through bind, called directly or from either
 * inflate method. bind resolves the children in a fixed order and calls the private constructor
 * only when all five are found. The first missing id stops the search and becomes the message of a
 * NullPointerException, so a returned binding never holds a null view.
 */
package pl.selneria.skgd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import pl.selneria.skgd.R;

@SuppressWarnings("ConstantConditions")
public final class FragmentCalendarBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout; bind casts the passed view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button calendarButtonMore;

    @NonNull
    public final Button calendarButtonRetry;

    @NonNull
    public final LinearLayout calendarErrorContainer;

    @NonNull
    public final ProgressBar calendarLoader;

    @NonNull
    public final CalendarView calendarView;

    private FragmentCalendarBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Button calendarButtonMore,
                                    @NonNull Button calendarButtonRetry,
                                    @NonNull LinearLayout calendarErrorContainer,
                                    @NonNull ProgressBar calendarLoader,
                                    @NonNull CalendarView calendarView) {
        this.rootView = rootView;
        this.calendarButtonMore = calendarButtonMore;
        this.calendarButtonRetry = calendarButtonRetry;
        this.calendarErrorContainer = calendarErrorContainer;
        this.calendarLoader = calendarLoader;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached, so the caller must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the layout's own root, not parent, is what lets bind cast it to
        // ConstraintLayout; attaching, if requested, happens afterwards through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out here with id still set to that view's id; e.g. a layout
        // with both buttons but no calendar_error_container reports calendar_error_container, and
        // the loader and calendar are never searched.
        missingId:
        {
            id = R.id.calendar_button_more;
            Button calendarButtonMore = ViewBindings.findChildViewById(rootView, id);
            if (calendarButtonMore == null) {
                break missingId;
            }

            id = R.id.calendar_button_retry;
            Button calendarButtonRetry = ViewBindings.findChildViewById(rootView, id);
            if (calendarButtonRetry == null) {
                break missingId;
            }

            id = R.id.calendar_error_container;
            LinearLayout calendarErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (calendarErrorContainer == null) {
                break missingId;
            }

            id = R.id.calendar_loader;
            ProgressBar calendarLoader = ViewBindings.findChildViewById(rootView, id);
            if (calendarLoader == null) {
                break missingId;
            }

            id = R.id.calendar_view;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            return new FragmentCalendarBinding((ConstraintLayout) rootView, calendarButtonMore,
                    calendarButtonRetry, calendarErrorContainer, calendarLoader, calendarView);
        }
        // Reached only through a break; getResourceName gives the id's package:id/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
