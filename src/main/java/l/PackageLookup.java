/*
 * Answers whether a package is installed, using the PackageManager taken once from the Context at
 * construction.
 */
package l;

import android.content.Context;
import android.content.pm.PackageManager;

/** Installed-package lookup, asked by VpnConfigUtils.applySplitTunneling. */
public final class PackageLookup {
    private final PackageManager packageManager;

    public PackageLookup(Context context) {
        this.packageManager = context.getPackageManager();
    }

    public final boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks for no extra details; the answer rests only on whether
            // NameNotFoundException is thrown.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
