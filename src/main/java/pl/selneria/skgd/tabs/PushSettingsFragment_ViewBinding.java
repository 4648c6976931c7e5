/*
 * Connects a PushSettingsFragment to its switch and text view, found by id under a given root
 * view, and lets those references be dropped again. The fragment's aSwitch and textView fields
 * hold nothing usable until this constructor has run.
 */
package pl.selneria.skgd.tabs;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.selneria.skgd.R;

public class PushSettingsFragment_ViewBinding implements Unbinder {
    private PushSettingsFragment target;

    public PushSettingsFragment_ViewBinding(PushSettingsFragment target, View source) {
        this.target = target;

        target.aSwitch = Utils.findRequiredViewAsType(source, R.id.push_settings_switch, "field 'aSwitch'", Switch.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.push_settings_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        PushSettingsFragment target = this.target;
        // A second unbind call fails loudly here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aSwitch = null;
        target.textView = null;
    }
}
