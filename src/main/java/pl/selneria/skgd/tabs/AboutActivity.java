/*
 * Hosts AboutFragment in about_frame beneath an action bar whose up arrow finishes the activity.
 * The title string is chosen from DataManager's language flag once, in onCreate.
 */
package pl.selneria.skgd.tabs;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import pl.selneria.skgd.R;
import pl.selneria.skgd.data.DataManager;
import pl.selneria.skgd.databinding.ActivityAboutBinding;

/**
 * Shows AboutFragment under an action bar titled in the current language; up closes it.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(DataManager.isPolishLanguage() ? R.string.about_app : R.string.about_app_de);
        // On recreation the fragment manager restores the fragment already in about_frame. Adding
        // one only when there is no saved state keeps a single copy rather than stacking a second.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.about_frame, new AboutFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
