package platform;

import android.os.Build;

public final class InstantAppSupport
{
	/**
	 * PackageManager answers isInstantApp from API 26.
	 */
	public static boolean isAvailable()
	{
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
	}
}
