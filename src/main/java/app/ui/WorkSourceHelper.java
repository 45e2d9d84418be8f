/*
 * Builds and reads android.os.WorkSource objects through methods found by reflection. Each Method
 * is resolved once at class load. It stays null when the method is absent or the platform is older
 * than the version checked, and callers then fall back or return empty results instead of failing.
 * ofPackage turns a package's uid and name into a WorkSource, getNames reads package names back,
 * and hasStatsPermission checks the UPDATE_DEVICE_STATS permission.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.WorkSource;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.util.Strings;
import com.google.android.gms.common.wrappers.Wrappers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A helper class for accessing WorkSource methods that are hidden. Use reflection to make those
 * hidden methods of a framework class accessible.
 */
public class WorkSourceHelper {

  private static final int myUid = Process.myUid();
  /**
   * Static fields initialize in order; each finder catches its own exceptions, so a missing method
   * leaves the field null instead of failing class loading.
   */
  private static final Method addUidMethod = findAddUid();
  private static final Method addUidAndNameMethod = findAddUidAndName();
  private static final Method sizeMethod = findSize();
  private static final Method getUidMethod = findGetUid();
  private static final Method getNameMethod = findGetName();
  private static final Method createChainMethod = findCreateChain();
  private static final Method addNodeMethod = findAddNode();

  /** Create a WorkSource object. */
  private static WorkSource createWorkSource(int uid, String packageName) {
    WorkSource workSource = new WorkSource();
    // If neither add method was found, the new WorkSource is returned empty.
    addWork(workSource, uid, packageName);
    return workSource;
  }

  /**
   * Returns null when the context, its package manager or packageName is null, when the package is
   * not installed, or when no ApplicationInfo comes back. Otherwise it returns a WorkSource
   * holding the package's uid and name.
   */
  public static WorkSource ofPackage(Context context, String packageName) {
    if (context != null
        && context.getPackageManager() != null
        && packageName != null) {
      int uid;
      try {
        ApplicationInfo info =
            Wrappers.packageManager(context).getApplicationInfo(packageName, 0);
        if (info != null) {
          uid = info.uid;
        } else {
          return null;
        }
      } catch (PackageManager.NameNotFoundException ne) {
        return null;
      }
      return createWorkSource(uid, packageName);
    }
    return null;
  }

  private static void addWork(WorkSource workSource, int uid, String packageName) {
    // Prefers the two-argument add so the package name is recorded, and falls back to the uid-only
    // add when that lookup failed.
    if (addUidAndNameMethod != null) {
      try {
        // Keeps the name argument non-null for the reflective call.
        if (packageName == null) {
          packageName = "";
        }
        // Any failure of the reflective call is ignored and the method returns normally.
        addUidAndNameMethod.invoke(workSource, uid, packageName);
      } catch (Exception e) {
        // Do nothing.
      }
    } else if (addUidMethod != null) {
      try {
        addUidMethod.invoke(workSource, uid);
      } catch (Exception e) {
        // Do nothing.
      }
    }
  }

  /**
   * Returns 0 when size was not found or its call throws; a null result fails on unboxing inside
   * the try and also gives 0.
   */
  private static int sizeOf(WorkSource workSource) {
    if (sizeMethod != null) {
      try {
        return (Integer) sizeMethod.invoke(workSource);
      } catch (Exception e) {
        // Do nothing.
      }
    }
    return 0;
  }

  /**
   * Returns null when getName is missing or its call throws, including a ClassCastException when
   * the result is not a String.
   */
  private static String nameAt(WorkSource workSource, int index) {
    if (getNameMethod != null) {
      try {
        return (String) getNameMethod.invoke(workSource, index);
      } catch (Exception e) {
        // Do nothing.
      }
    }
    return null;
  }

  /** Get the names in the work source. */
  public static List<String> getNames(WorkSource workSource) {
    // A null work source and a failed size lookup both give size 0.
    int size = workSource == null ? 0 : sizeOf(workSource);
    // If the size of work source is 0, don't get any names.
    if (size == 0) {
      // This empty list is immutable, while a non-empty result is a new ArrayList, so callers must
      // not add to the result.
      return Collections.emptyList();
    }
    List<String> names = new ArrayList<>();
    // Reads indexes 0 to size-1 and skips null, empty or whitespace-only names, so the list can be
    // shorter than size. For example, size 3 with names pkg, null and a blank gives [pkg].
    for (int i = 0; i < size; i++) {
      String packageName = nameAt(workSource, i);
      if (!Strings.isEmptyOrWhitespace(packageName)) {
        names.add(packageName);
      }
    }
    return names;
  }

  /**
   * Returns true if the context's package is granted the UPDATE_DEVICE_STATS permission.
   */
  public static boolean hasStatsPermission(Context context) {
    // A null context or package manager gives false instead of throwing.
    if (context == null) {
      return false;
    }
    if (context.getPackageManager() == null) {
      return false;
    }
    // Only PERMISSION_GRANTED counts; any other result gives false.
    return Wrappers.packageManager(context)
            .checkPermission("android.permission.UPDATE_DEVICE_STATS", context.getPackageName())
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Looks up add(int) with no version check and returns null if it is absent.
   */
  private static Method findAddUid() {
    Method method = null;
    try {
      method = WorkSource.class.getMethod("add", new Class[] {int.class});
    } catch (Exception e) {
      return method;
    }
    return method;
  }

  /** Find addUid(int uid, String packageName) method. */
  private static Method findAddUidAndName() {
    // Looked up only from API 18, where work sources take names, and null otherwise.
    if (PlatformVersion.isAtLeastJellyBeanMR2()) {
      try {
        return WorkSource.class.getMethod(
            "add", new Class[] {int.class, String.class});
      } catch (Exception e) {
        // Do nothing.
      }
    }
    return null;
  }

  /**
   * Looks up size() and returns null if it is absent.
   */
  private static Method findSize() {
    Method method = null;
    try {
      method = WorkSource.class.getMethod("size");
    } catch (Exception e) {
      // Do nothing.
    }
    return method;
  }

  /**
   * Looks up get(int) and returns null if it is absent.
   */
  private static Method findGetUid() {
    Method method = null;
    try {
      method = WorkSource.class.getMethod("get", new Class[] {int.class});
    } catch (Exception e) {
      // Do nothing.
    }
    return method;
  }

  /** Find getName(int index) method. */
  private static Method findGetName() {
    // Looked up only from JellyBean MR2 (API 18); on earlier versions it stays null, so nameAt
    // returns null.
    if (PlatformVersion.isAtLeastJellyBeanMR2()) {
      try {
        return WorkSource.class.getMethod("getName", new Class[] {int.class});
      } catch (Exception e) {
        // Do nothing.
      }
    }
    return null;
  }

  private static final Method findCreateChain() {
    // From Android P, looks up createWorkChain; null on older versions or when the method is
    // absent.
    if (PlatformVersion.isAtLeastP()) {
      try {
        return WorkSource.class.getMethod("createWorkChain");
      } catch (Exception e) {
        // Do nothing.
      }
    }
    return null;
  }

  private static final Method findAddNode() {
    // From Android P, loads the nested WorkChain class by name and looks up its addNode(int,
    // String); null when either step fails.
    if (PlatformVersion.isAtLeastP()) {
      try {
        Class<?> workChainClass = Class.forName("android.os.WorkSource$WorkChain");
        return workChainClass.getMethod("addNode", new Class[] {int.class, String.class});
      } catch (Exception e) {
        // Do nothing.
      }
    }
    return null;
  }
}
