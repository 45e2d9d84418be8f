/*
 * Backs a pager with fragments and titles added in pairs through addSection, so a fragment and its
 * title share an index.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
public class SectionPagerAdapter extends FragmentPagerAdapter {
    LayoutInflater inflater;
    Context context;
    /**
     * Kept index-aligned with titles; only addSection adds to either list.
     */
    private ArrayList<Fragment> sections = new ArrayList();
    private ArrayList<String> titles = new ArrayList();

    public SectionPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void addSection(Fragment view, String title) {
        this.sections.add(view);
        this.titles.add(title);
    }

    @Override
    public Fragment getItem(int position)
    {
        return this.sections.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = this.sections.indexOf(object);
        // POSITION_NONE tells the pager that a fragment is no longer listed.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public int getCount() {
        return this.sections.size();
    }


    public List<Fragment> getSections() {
        // Returns the live list. Changes made through it bypass titles and can put the two lists
        // out of step.
        return this.sections;
    }
}
