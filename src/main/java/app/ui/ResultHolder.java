package app.ui;

import androidx.lifecycle.MutableLiveData;

/**
 * An observable result: the last value set is handed to its observers.
 */
public class ResultHolder<T> extends MutableLiveData<T> {
}
