/*
 * Callback that receives one text value when a selection is reported.
 */
package app.ui;

public interface OnSelectedListener {

    void onSelected(String text);

}
