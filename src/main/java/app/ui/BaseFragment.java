package app.ui;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments: gives them their host activity, its resources, and whether the
 * view exists yet.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The activity this fragment is attached to, typed as the caller needs it (callers take it as
     * BaseActivity or one of its subclasses); null while detached.
     */
    @SuppressWarnings("unchecked")
    public <T extends FragmentActivity> T getHostActivity() {
        return (T) getActivity();
    }

    /** The resources of the host activity. */
    public Resources getHostResources() {
        return getHostActivity().getResources();
    }

    /** Whether onCreateView has returned a view that is not yet destroyed. */
    public boolean isViewCreated() {
        return getView() != null;
    }
}
