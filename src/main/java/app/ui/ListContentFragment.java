/*
 * A fragment that hosts a ListView together with a progress spinner and empty-text support.
 * onCreateView builds a default hierarchy with fixed ids. onViewCreated then calls ensureList,
 * which finds those views or accepts a ListView root, wires up the empty view and the click
 * listener, applies any adapter set earlier and posts a focus request. setListAdapter and
 * setListShown toggle between the progress container and the list container. onDestroyView drops
 * every view reference, so the next view starts fresh.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ListContentFragment extends Fragment {
    /**
     * Bound to the looper of the creating thread; it is used only to post and cancel requestFocus.
     */
    private final Handler handler = new Handler();
    /**
     * May be set before the view exists; ensureList applies it once the list is found.
     */
    ListAdapter adapter;
    /**
     * Posted by ensureList; it dereferences listView, so onDestroyView must cancel it before
     * nulling that field.
     */
    private final Runnable requestFocus = new Runnable() {
        @Override
        public final void run() {
            ListContentFragment.this.listView.focusableViewAvailable(ListContentFragment.this.listView);
        }
    };
    ListView listView;
    private final AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };
    View listContainer;
    /**
     * True while the list container is the visible one; setListShown returns early when asked for
     * the state it is already in.
     */
    boolean listShown;
    CharSequence emptyText;
    View progressContainer;
    View emptyView;
    TextView standardEmptyView;

    // Builds the default layout: a progress container and a list container holding an empty-text view and the list.
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = requireContext();
        FrameLayout frameLayout = new FrameLayout(context);
        LinearLayout linearLayout = new LinearLayout(context);
        // Each id set here is looked up again by the same number in ensureList, so the two places
        // must change together.
        linearLayout.setId(16711682);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // The progress container starts hidden; ensureList shows it through setListShown(false,
        // false) when no adapter is set yet.
        linearLayout.setVisibility(View.GONE);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleLarge), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout listFrame = new FrameLayout(context);
        listFrame.setId(16711683);
        TextView textView = new TextView(context);
        // The empty-text view sits under the list in the same frame; ensureList hides it and hands
        // it to the list as its empty view only when emptyText is set.
        textView.setId(16711681);
        textView.setGravity(Gravity.CENTER);
        listFrame.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        listView.setDrawSelectorOnTop(false);
        listFrame.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(listFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ensureList();
    }

    @Override
    public void onDestroyView() {
        // The pending focus request is removed first, so it cannot run against the null listView
        // set below.
        this.handler.removeCallbacks(this.requestFocus);
        this.listView = null;
        this.listShown = false;
        this.progressContainer = null;
        this.listContainer = null;
        this.emptyView = null;
        this.standardEmptyView = null;
        super.onDestroyView();
    }

    public void setListAdapter(ListAdapter listAdapter) {
        boolean hadAdapter = this.adapter != null;
        this.adapter = listAdapter;
        ListView listView = this.listView;
        if (listView != null) {
            listView.setAdapter(listAdapter);
            if (!this.listShown && !hadAdapter) {
                // Animates only when the fragment's view has a window token.
                setListShown(true, requireView().getWindowToken() != null);
            }
        }
    }

    /**
     * Returns at once when listView is already known. It throws IllegalStateException before the
     * view exists, and RuntimeException when no view has the list id or when that view is not a
     * ListView.
     */
    private void ensureList() {
        if (this.listView == null) {
            View view = getView();
            if (view != null) {
                // A root that is itself a ListView leaves progressContainer null, so a later
                // setListShown throws for such content.
                if (view instanceof ListView) {
                    this.listView = (ListView) view;
                } else {
                    this.standardEmptyView = (TextView) view.findViewById(16711681);
                    TextView textView = this.standardEmptyView;
                    if (textView == null) {
                        // Without the standard empty-text view, a custom empty view is looked up
                        // by id 16908292 instead.
                        this.emptyView = view.findViewById(16908292);
                    } else {
                        textView.setVisibility(View.GONE);
                    }
                    this.progressContainer = view.findViewById(16711682);
                    this.listContainer = view.findViewById(16711683);
                    View foundList = view.findViewById(16908298);
                    if (foundList instanceof ListView) {
                        this.listView = (ListView) foundList;
                        View customEmptyView = this.emptyView;
                        if (customEmptyView != null) {
                            this.listView.setEmptyView(customEmptyView);
                        } else {
                            CharSequence text = this.emptyText;
                            if (text != null) {
                                this.standardEmptyView.setText(text);
                                this.listView.setEmptyView(this.standardEmptyView);
                            }
                        }
                    } else if (foundList == null) {
                        throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                    } else {
                        throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
                    }
                }
                // Marked as shown first, so applying a pending adapter below does not make
                // setListAdapter call setListShown.
                this.listShown = true;
                this.listView.setOnItemClickListener(this.onItemClickListener);
                ListAdapter pendingAdapter = this.adapter;
                if (pendingAdapter != null) {
                    // Clearing the field makes setListAdapter see no previous adapter.
                    this.adapter = null;
                    setListAdapter(pendingAdapter);
                } else if (this.progressContainer != null) {
                    setListShown(false, false);
                }
                // Posting defers the focus call until the current message has finished.
                this.handler.post(this.requestFocus);
                return;
            }
            throw new IllegalStateException("Content view not yet created");
        }
    }

    /**
     * Calls ensureList first, so it works whenever the view exists, even before onViewCreated. It
     * throws when there is no progress container and does nothing when the requested state is
     * already current.
     */
    private void setListShown(boolean shown, boolean animate) {
        ensureList();
        if (this.progressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        } else if (this.listShown != shown) {
            this.listShown = shown;
            if (shown) {
                if (animate) {
                    // When the list is shown, the progress container plays resource 17432577 and
                    // the list plays 17432576; hiding the list swaps the two.
                    this.progressContainer.startAnimation(AnimationUtils.loadAnimation(requireContext(), 17432577));
                    this.listContainer.startAnimation(AnimationUtils.loadAnimation(requireContext(), 17432576));
                } else {
                    // clearAnimation cancels any running animation, so the visibility change below
                    // takes effect at once.
                    this.progressContainer.clearAnimation();
                    this.listContainer.clearAnimation();
                }
                this.progressContainer.setVisibility(View.GONE);
                this.listContainer.setVisibility(View.VISIBLE);
                return;
            }
            if (animate) {
                this.progressContainer.startAnimation(AnimationUtils.loadAnimation(requireContext(), 17432576));
                this.listContainer.startAnimation(AnimationUtils.loadAnimation(requireContext(), 17432577));
            } else {
                this.progressContainer.clearAnimation();
                this.listContainer.clearAnimation();
            }
            this.progressContainer.setVisibility(View.VISIBLE);
            this.listContainer.setVisibility(View.GONE);
        }
    }
}
