/*
 * Collects an ordered list of intents forming a back stack and launches them together, with the
 * first one starting a fresh task. Parents come from an IntentProvider activity or from the parent
 * activity declared in the manifest, looked up through NavUtils, and each added component's
 * ancestors go before it in the list. startActivities needs at least one intent.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable<Intent> {
  
  public interface IntentProvider {
    Intent getParentIntent();
  }
  
  private final ArrayList<Intent> intents = new ArrayList<>();
  private final Context context;

  private IntentStack(Context context) {
    this.context = context;
  }

  public static IntentStack from(Context context) {
    return new IntentStack(context);
  }

 
  public IntentStack addIntent(Intent nextIntent) {
    intents.add(nextIntent);
    return this;
  }

  public IntentStack addFromActivity(Activity sourceActivity) {
    Intent launchIntent = null;
    if (sourceActivity instanceof IntentProvider) {
      launchIntent = ((IntentProvider) sourceActivity).getParentIntent();
    }
    if (launchIntent == null) {
      launchIntent = androidx.core.app.NavUtils.getParentActivityIntent(sourceActivity);
    }
    if (launchIntent != null) {
      // When the parent intent is implicit, its component is resolved through the package manager
      // so that its own parents can be looked up.
      ComponentName source = launchIntent.getComponent();
      if (source == null) {
        source = launchIntent.resolveActivity(context.getPackageManager());
      }

      addFromComponent(source);
      addIntent(launchIntent);
    }
    return this;
  }

  public IntentStack addFromComponent(ComponentName name) {
    // Every ancestor is inserted at this fixed index, so higher ancestors land before lower ones:
    // for C with parent B, whose parent is A, B goes in at the index, then A in front of it,
    // giving A, B.
    final int insertAt = intents.size();
    try {
      // Walk up the parent chain, inserting each parent before the ones already added
      Intent intent = androidx.core.app.NavUtils.getParentActivityIntent(context, name);
      while (intent != null) {
        intents.add(insertAt, intent);
        intent = androidx.core.app.NavUtils.getParentActivityIntent(context, intent.getComponent());
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalArgumentException(e);
    }
    return this;
  }
  
  @Deprecated
  @Override
  public Iterator<Intent> iterator() {
    return intents.iterator();
  }

  public void startActivities() {
    startActivities(null);
  }

  public void startActivities(Bundle options) {
    if (intents.isEmpty())
      throw new IllegalStateException("No intents added to TaskStackBuilder; cannot " +
          "startActivities");
    Intent[] intentArray = new Intent[intents.size()];
    intentArray = intents.toArray(intentArray);
    // A copy is flagged so the stored intent stays unchanged; the flags clear any existing task
    // and place the new one above home.
    intentArray[0] = new Intent(intentArray[0])
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
            | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
    if (!androidx.core.content.ContextCompat.startActivities(context, intentArray, options)) {
      // Fallback when the multi-start call reports failure: only the top intent is launched, in a
      // new task.
      Intent lastIntent = new Intent(intentArray[intentArray.length - 1]);
      lastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(lastIntent);
    }
  }
}
