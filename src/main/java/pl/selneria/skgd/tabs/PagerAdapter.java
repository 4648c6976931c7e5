/*
 * Holds the main screen's tab fragments in a list that callers fill with addFragment. Each page is
 * named from one of two parallel title tables, picked by DataManager's language flag at the moment
 * the title is asked for.
 */
package pl.selneria.skgd.tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.selneria.skgd.R;
import pl.selneria.skgd.data.DataManager;

/**
 * The main screen's tabs in the order they are added, titled in the current language. "Kontakt"
 * is the same word in both languages.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    /**
     * Both tables are indexed by position, so fragments must be added in news, about, contact,
     * calendar order. A fifth fragment would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES_PL = {R.string.news, R.string.about_skgd, R.string.contact, R.string.calendar};
    private static final int[] TITLES_DE = {R.string.news_de, R.string.about_skgd_de, R.string.contact, R.string.calendar_de};

    private final List<Fragment> fragments = new ArrayList<>();
    private final Context context;

    public PagerAdapter(FragmentManager fragmentManager, Context context) {
        // Only the visible page's fragment is moved to RESUMED; the others stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int[] titles = DataManager.isPolishLanguage() ? TITLES_PL : TITLES_DE;
        return context.getString(titles[position]);
    }
}
