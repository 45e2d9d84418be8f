/*
 * Holds the settings of a reply input and turns arrays of them into platform RemoteInput objects,
 * one per entry, in the same order.
 */
package app.ui;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputData {

  
  private Set<String> allowedDataTypes;
  private boolean allowFreeFormInput;
  
  private int editChoicesBeforeSending;
  private Bundle extras;
  private String key;
  private CharSequence label;
  private CharSequence[] choices;

  public String getKey() {
    return key;
  }

  public CharSequence getLabel() {
    return label;
  }

  public CharSequence[] getChoices() {
    return choices;
  }

  public Set<String> getAllowedDataTypes() {
    return allowedDataTypes;
  }

  public boolean getAllowFreeFormInput() {
    return allowFreeFormInput;
  }

  public int getEditChoicesBeforeSending() {
    return editChoicesBeforeSending;
  }

  public Bundle getExtras() {
    return extras;
  }

  static RemoteInput[] toRemoteInputs(RemoteInputData[] infos) {
    // A null array maps to null rather than to an empty one.
    if (infos == null) {
      return null;
    }
    RemoteInput[] results = new RemoteInput[infos.length];
    for (int i = 0; i < infos.length; i++) {
      results[i] = toRemoteInput(infos[i]);
    }
    return results;
  }
  
  static RemoteInput toRemoteInput(RemoteInputData info) {
    
    // Copies the key, label, choices, free-form flag and extras into the builder.
    RemoteInput.Builder builder = new RemoteInput.Builder(info.getKey())
        .setLabel(info.getLabel())
        .setChoices(info.getChoices())
        .setAllowFreeFormInput(info.getAllowFreeFormInput())
        .addExtras(info.getExtras());
    // The builder has the edit-choices setting only from Android Q, so on older versions it keeps
    // the platform default.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      builder.setEditChoicesBeforeSending(info.getEditChoicesBeforeSending());
    }
    return builder.build();
  }
  
}
