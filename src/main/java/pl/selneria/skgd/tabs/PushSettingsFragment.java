/*
 * Standalone screen for the push-notification switch and its explanation, in Polish or German
 * depending on DataManager.isPolishLanguage(). It follows the same order as the about screen: it
 * sets the stored state while no listener exists, then attaches the listener in onViewCreated.
 */
package pl.selneria.skgd.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.selneria.skgd.R;
import pl.selneria.skgd.SkgdApplication;
import pl.selneria.skgd.data.DataManager;

public class PushSettingsFragment extends Fragment {
    @BindView(R.id.push_settings_switch) Switch aSwitch;
    @BindView(R.id.push_settings_text)   TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_push_settings, container, false);
        ButterKnife.bind(this, view);
        if(DataManager.isPolishLanguage()){
            aSwitch.setText(getString(R.string.push_notifications_settings));
            textView.setText(getString(R.string.push_notifications_info));
        }
        else{
            aSwitch.setText(getString(R.string.push_notifications_settings_de));
            textView.setText(getString(R.string.push_notifications_info_de));
        }
        // No listener is attached at this point, so restoring the stored state triggers no write.
        aSwitch.setChecked(DataManager.areNotificationsEnabled());

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each change stores the flag and then calls setOneSignalTag on the application, which
        // must be a SkgdApplication for the cast to hold.
        aSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            DataManager.setNotificationsEnabled(isChecked);
            ((SkgdApplication)getActivity().getApplication()).setOneSignalTag();
        });
    }
}
