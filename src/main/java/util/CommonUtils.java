package util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import common.Equality;

import platform.InstantAppSupport;

public class CommonUtils
{
	/**
	 * Application context for which the instant app result was cached.
	 */
	public static Context appContext;
	/**
	 * Cached result of the instant app check.
	 */
	public static Boolean cachedInstantApp;

	/**
	 * Assumes min <= max; otherwise any x below min returns min.
	 */
	public static int clamp(int x, int min, int max)
	{
		if (x < min)
		{
			return min;
		}
		if (x > max)
		{
			return max;
		}
		return x;
	}

	public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	/**
	 * Converts a byte array to hex string.
	 *
	 * @param bytes to be converted
	 * @return the bytes in hex
	 */
	public static String toHex(byte[] bytes)
	{
		char[] chars = new char[bytes.length * 2];
		int index = 0;
		for (byte b : bytes)
		{
			int unsignedByte = b & 0xff;
			// High nibble first; masking with 0xff stops sign extension, so byte -1 yields "ff".
			chars[index++] = HEX_DIGITS[unsignedByte >>> 4];
			chars[index++] = HEX_DIGITS[unsignedByte & 15];
		}
		return new String(chars);
	}

	/**
	 * Converts a hex string to a byte array.
	 *
	 * @param hexString The hex string to convert
	 * @return The hex string as a byte array
	 */
	public static byte[] hexToBytes(String hexString)
	{
		int length = hexString.length();
		if (length % 2 != 0)
		{
			throw new IllegalArgumentException("Hex string has odd number of characters");
		}
		byte[] bytes = new byte[length / 2];
		int index = 0;
		while (index < length)
		{
			// Each pair of characters gives one byte: "ff" parses to 255 and casts to -1. Non-hex
			// characters throw NumberFormatException.
			bytes[index / 2] = (byte) Integer.parseInt(hexString.substring(index, index + 2), 16);
			index += 2;
		}
		return bytes;
	}

	/**
	 * <p>Checks if the specified int is in an array of ints.</p>
	 *
	 * @param array       the array to check
	 * @param valueToFind the value to find
	 * @return <code>true</code> if the array contains the value
	 */
	public static boolean containsInt(final int[] array, final int valueToFind)
	{
		for (final int i : array)
		{
			if (i == valueToFind)
			{
				return true;
			}
		}
		return false;
	}

	public static boolean containsObject(final Object[] array, final Object objectToFind)
	{
		// A null array is treated as empty and returns false.
		int size = array != null ? array.length : 0;
		for (int i = 0; i < size; i++)
		{
			if (Equality.equal(array[i], objectToFind))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Allows to find a {@link TextView} which text is matched to the provided {@link CharSequence} if such exists.
	 *
	 * @param toolbar {@link Toolbar} to find a view on.
	 * @param text    The text of the {@link TextView} to search for.
	 * @return The {@link TextView} matching the text or null if no direct child of the toolbar matches.
	 */
	public static TextView findTextView(Toolbar toolbar, CharSequence text)
	{
		// Only direct children are searched; TextUtils.equals treats two null texts as equal.
		for (int i = 0; i < toolbar.getChildCount(); i++)
		{
			View child = toolbar.getChildAt(i);
			if (child instanceof TextView && TextUtils.equals(((TextView) child).getText(), text))
			{
				return (TextView) child;
			}
		}
		return null;
	}

	/**
	 * Caches the answer for one application context; a different context triggers a fresh check.
	 * Synchronized so the two static fields change together.
	 */
	public static synchronized boolean isInstantApp(Context context)
	{
		Context applicationContext = context.getApplicationContext();
		if (appContext != null && cachedInstantApp != null && appContext == applicationContext)
		{
			return cachedInstantApp;
		}
		// Cleared first, so an exception below cannot leave the earlier context's answer in place.
		cachedInstantApp = null;
		if (InstantAppSupport.isAvailable())
		{
			cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
		}
		else
		{
			try
			{
				// Without the platform check, the presence of this runtime class is what marks an
				// instant app.
				context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				cachedInstantApp = true;
			}
			catch (ClassNotFoundException ignored)
			{
				cachedInstantApp = false;
			}
		}
		appContext = applicationContext;
		return cachedInstantApp;
	}
}
