/*
 * Hosts the app's main screen: a four-page ViewPager with tabs, a Polish/German language toggle,
 * and a bottom row of buttons that open the map, the privacy policy page and the about screen.
 * onCreate binds the views, initialises Hawk, reads an optional news id from the launching intent
 * and calls initTabs. initTabs rebuilds the pager, the labels and the page listener for the
 * current language. The language icon flips the stored language in DataManager, changes the locale
 * and reruns initTabs on the same tab. The pending-news state is exposed through public accessors,
 * and showLoader swaps the map button for a progress view.
 */
package pl.selneria.skgd;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;

import pl.selneria.skgd.data.DataManager;
import pl.selneria.skgd.map.MapActivity;
import pl.selneria.skgd.tabs.AboutActivity;
import pl.selneria.skgd.tabs.AboutSkgdFragment;
import pl.selneria.skgd.tabs.CalendarFragment;
import pl.selneria.skgd.tabs.ContactFragment;
import pl.selneria.skgd.tabs.NewsFragment;
import pl.selneria.skgd.tabs.PagerAdapter;

public class MainActivity extends AppCompatActivity {
    /**
     * Intent extra key holding the id of a news item to open; a missing extra reads as 0, which
     * means none.
     */
    public static final String NEWS_FROM_NOTIFICATION_ID_KEY = "news_from_notification_id_key";

    @BindView(R.id.main_view_pager)
    ViewPager viewPager;

    @BindView(R.id.main_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.main_language_icon)
    ImageView imageViewLanguage;

    @BindView(R.id.main_toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_loader_news_from_notificatification)
    View progressBar;

    @BindView(R.id.main_button_dfk)
    ConstraintLayout buttonDfk;

    @BindView(R.id.main_button_privacy_policy)
    ConstraintLayout buttonPrivacyPolicy;

    @BindView(R.id.main_button_about)
    ConstraintLayout buttonAbout;

    @BindView(R.id.text_1)
    TextView text1;

    @BindView(R.id.text_2)
    TextView text2;

    @BindView(R.id.text_3)
    TextView text3;

    @BindView(R.id.main_button_dfk_container)
    LinearLayout bottomMenu;

    /**
     * True while a news item from a notification still waits to be shown; initTabs passes it to
     * showLoader.
     */
    private boolean showLoading = false;
    /**
     * Id read from the launching intent, or 0 when none was given.
     */
    private int newsIdForShowingFromNotification = 0;
    /**
     * Kept so that initTabs can detach the listener it added on its previous call.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @OnClick(R.id.main_language_icon)
    public void onIconLanguageClick() {
        // Flips the stored language, so the checks below read the new value: switching to Polish
        // sets the PL locale.
        DataManager.setLanguageVersion(!DataManager.isPolishLanguage());

        if (DataManager.isPolishLanguage())
            setLocale("PL");
        else setLocale("DE");

        // The current tab index is read before initTabs replaces the adapter, so the user stays on
        // the same page after the switch.
        initTabsAfterChangingLanguage(viewPager.getCurrentItem());
        ((SkgdApplication) getApplication()).setOneSignalTag();
    }

    private void setLocale(String lang) {

        // Locale lowercases the language code, so "PL" becomes "pl".
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);

        Configuration config = getBaseContext().getResources().getConfiguration();
        // Changes the base context's resource configuration, so later string and resource lookups
        // use the new language.
        config.locale = myLocale;

        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @OnClick(R.id.main_button_dfk)
    public void onMapClick() {
        Intent intent = new Intent(this, MapActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.main_button_privacy_policy)
    public void onPrivacyPolicyClick() {
        String url;
        // The German page is chosen whenever the language is not Polish; the URL opens in whatever
        // app handles ACTION_VIEW.
        if (DataManager.isPolishLanguage())
            url = "http://association.example/polityka-prywatnosci";
        else url = "http://association.example/de/polityka-prywatnosci";

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @OnClick(R.id.main_button_about)
    public void onAboutClick() {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        // Binding must happen after setContentView and before initTabs, which uses the bound
        // views.
        ButterKnife.bind(this);
        Hawk.init(this).build();

        // A news id passed from a notification makes the loader show until that news is opened
        if (showLoading) {
            // A flag that is already set is cleared, and the intent is not read again.
            showLoading = false;
        } else {
            newsIdForShowingFromNotification = getIntent().getIntExtra(NEWS_FROM_NOTIFICATION_ID_KEY, 0);
            if (newsIdForShowingFromNotification != 0)
                showLoading = true;
        }
        initTabs();
    }

    private void initTabs() {
        // While a notification news item is pending, the progress view shows in place of the map
        // button.
        showLoader(showLoading);

        // A new adapter is built on each call. The order of addFragment fixes the tab indices 0 to
        // 3, which the icons below and the calendar check in onPageSelected rely on.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), this);
        pagerAdapter.addFragment(new NewsFragment());
        pagerAdapter.addFragment(new AboutSkgdFragment());
        pagerAdapter.addFragment(new ContactFragment());
        pagerAdapter.addFragment(new CalendarFragment());

        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page alive while any one of them is shown.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);

        // getTabAt returns these tabs only because setupWithViewPager has already created one tab
        // per adapter page.
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_home_black_24dp);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_info_white_24dp);
        tabLayout.getTabAt(2).setIcon(R.drawable.ic_address_white_24dp);
        tabLayout.getTabAt(3).setIcon(R.drawable.ic_calendar_24dp);

        if (DataManager.isPolishLanguage()) {
            // The icon shows the flag of the language a tap would switch to, while the bottom
            // labels are in the current language.
            imageViewLanguage.setImageResource(R.drawable.flag_de);
            text1.setText("Koła DFK");
            text2.setText("Polityka prywatności");
            text3.setText("O aplikacji");
        } else {
            imageViewLanguage.setImageResource(R.drawable.flag_pl);
            text1.setText("DFK Ortsgruppen");
            text2.setText("Datenschutz");
            text3.setText(getString(R.string.about_app_de));
        }

        // The listener of an earlier setup goes, so language changes don't pile them up.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bottom menu is hidden on the calendar tab
                if (position == 3) {
                    bottomMenu.setVisibility(View.GONE);
                } else {
                    if (bottomMenu.getVisibility() != View.VISIBLE) {
                        bottomMenu.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabsAfterChangingLanguage(int tabPosition) {
        // A fresh adapter puts the pager back on its first page, so the saved position is applied
        // afterwards; for example, switching language on the calendar tab calls setCurrentItem(3).
        initTabs();
        viewPager.setCurrentItem(tabPosition);
    }

    public void showLoader(boolean show) {
        // Exactly one of the two views is visible: show true gives the progress view VISIBLE and
        // the map button GONE.
        int progressVisibility = (show) ? View.VISIBLE : View.GONE;
        int buttonVisibility = (show) ? View.GONE : View.VISIBLE;

        buttonDfk.setVisibility(buttonVisibility);
        progressBar.setVisibility(progressVisibility);
    }

    /**
     * Public so that code holding this activity can read and clear the pending-notification state.
     */
    public boolean isShowLoading() {
        return showLoading;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }


    public int getNewsIdForShowingFromNotification() {
        return newsIdForShowingFromNotification;
    }
}
