/*
 * Wraps the Context's PackageManager for package lookups and an instant-app check. The lookup
 * methods pass calls straight through, so an unknown package name raises NameNotFoundException to
 * the caller.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import platform.InstantAppSupport;

public class PackageHelper
{
	public final Context context;

	public PackageHelper(Context context)
	{
		this.context = context;
	}

	public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException
	{
		return context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	/**
	 * Gets the application label as application name.
	 */
	public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException
	{
		// Looks up the ApplicationInfo with flags 0 and then asks the PackageManager for its
		// label.
		return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
	}

	public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException
	{
		return context.getPackageManager().getPackageInfo(packageName, flags);
	}

	/**
	 * Checks whether the calling app is an instant app.
	 */
	public boolean isInstantApp()
	{
		// When the caller uid equals this process's uid, as during a call from inside this
		// process, the cached CommonUtils check on this context's app is used instead.
		if (android.os.Binder.getCallingUid() == android.os.Process.myUid())
		{
			return CommonUtils.isInstantApp(context);
		}
		if (InstantAppSupport.isAvailable())
		{
			int callerUid = Binder.getCallingUid();
			// The caller uid is resolved to a package name. A null name, or platform support being
			// unavailable, falls through to false.
			String callerPackage = context.getPackageManager().getNameForUid(callerUid);
			if (callerPackage != null)
			{
				if (context.getPackageManager().isInstantApp(callerPackage))
				{
					return true;
				}
			}
		}
		return false;
	}
}
