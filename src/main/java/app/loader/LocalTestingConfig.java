/*
 * Reads the local_testing_dir string from the app's manifest meta-data. It returns null when the
 * package lookup fails, when there is no meta-data, or when the key is absent.
 */
package app.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class LocalTestingConfig {

  public final Context context;

  public LocalTestingConfig(Context context) {
    this.context = context;
  }

  public static String readLocalTestingDir(Context context) {
    ApplicationInfo applicationInfo;
    try {
      applicationInfo =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
    // metaData is null when the manifest declares no meta-data entries.
    if (applicationInfo.metaData == null) {
      return null;
    }
    return applicationInfo.metaData.getString("local_testing_dir");
  }
}
