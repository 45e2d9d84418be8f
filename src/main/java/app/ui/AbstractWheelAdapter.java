/*
 * Base wheel adapter that keeps a list of data-set observers for registration and removal and
 * returns no empty-item view; subclasses supply the items.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractWheelAdapter
        implements WheelViewAdapter
{
    /**
     * Stays null until the first registration, so unregistering before any registration does
     * nothing.
     */
    private List<DataSetObserver> observers;

    @Override
    public void registerDataSetObserver(DataSetObserver observer)
    {
        if (observers == null) {
            observers = new LinkedList<>();
        }
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer)
    {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent)
    {
        return null;
    }
}
