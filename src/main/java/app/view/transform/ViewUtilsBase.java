/*
 * Collects view transform helpers, media codec string builders and a few shared static values
 * behind ViewUtilsInterface. Most view operations here just throw a NullPointerException, so
 * callers depend on a subclass such as ViewUtilsApi29 overriding them. The one real view method
 * changes visibility by writing View's private mViewFlags through reflection. Two static fields
 * cache that reflective lookup, and every instance shares them.
 */
package app.view.transform;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import ads.ConstantFactory;
import ads.Destroyable;
import ads.SharedFactory;
import ads.SparseFactory;
import ads.StringFormatter;
import ads.ViewUtilsInterface;

import geometry.TransformState;

import java.lang.reflect.Field;

/**
 * Utility class to hide strategies for various transformation-related View properties.
 */
public class ViewUtilsBase implements ViewUtilsInterface
{
	public void transformMatrixToGlobal(View view, Matrix matrix)
	{
		throw null;
	}

	public void transformMatrixToLocal(View view, Matrix matrix)
	{
		throw null;
	}
	
	public float getTransitionAlpha(View view)
	{
		throw null;
	}
	
	public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom)
	{
	    throw null;
    }

	public void clearAnimations(View view)
	{
		throw null;
	}
	
	/**
	 * Holds the handle to mViewFlags. It stays null if the field was not found, and
	 * setTransitionVisibility then returns early.
	 */
	public static Field viewFlagsField;
	/**
	 * This flag is set even when the lookup fails, so later calls skip the reflection and do not
	 * log again.
	 */
	public static boolean viewFlagsFieldFetched;
	
	public void applyPivot(TransformState state, float x, float y, float z)
	{
		throw null;
	}
	
	public void resetTransform(View view)
	{
		throw null;
	}
	
	public void setTransitionAlpha(View view, float alpha)
	{
		throw null;
	}
	
	public void setTransitionVisibility(View view, int visibility)
	{
		if (!viewFlagsFieldFetched)
		{
			try
			{
				viewFlagsField = View.class.getDeclaredField("mViewFlags");
				viewFlagsField.setAccessible(true);
			}
			catch (NoSuchFieldException noSuchFieldException)
			{
				Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
			}
			// The flag is set after the try block so a missing field is not searched for again.
			viewFlagsFieldFetched = true;
		}
		Field f = viewFlagsField;
		if (f == null) return;
		try
		{
            // Because & binds tighter than |, the old 0xC bits are cleared before visibility is
            // ORed in. For example, flags 0x14 with visibility 8 become 0x10 | 8 = 0x18.
            // Visibility should use only bits inside 0xC, as VISIBLE, INVISIBLE and GONE (0, 4, 8)
            // do.
            int viewFlags = f.getInt(view);
            // Replace the visibility bits (0xC) of mViewFlags.
            int newFlags = visibility | viewFlags & ~0xC;
            viewFlagsField.setInt(view, newFlags);
        }
        catch (IllegalAccessException iae)
        {
            // Do nothing here, just return.
        }
	}

	public final static ConstantFactory sConstantFactory = new ConstantFactory(0);
	public final static SharedFactory sSharedFactory = new SharedFactory(2);
	public final static SparseFactory sSparseFactory = new SparseFactory(3);

	public static final byte[] H264_START_CODE = {0, 0, 0, 1};
	public static final String[] PROFILE_SPACE_PREFIXES = {"", "A", "B", "C"};

	/**
	 * Formats each value as at least two uppercase hex digits. For example, profile 100,
	 * constraints 0 and level 40 give avc1.640028.
	 */
	public static String avcCodecString(int profile, int constraints, int level)
	{
		return String.format("avc1.%02X%02X%02X", profile, constraints, level);
	}

	/**
	 * profile_space indexes PROFILE_SPACE_PREFIXES, so it must be 0 to 3. constraints needs at
	 * least six entries, because the trim loop starts at index 5.
	 */
	public static String hevcCodecString(int profile_space, boolean high_tier, int profile_idc, int profile_compatibility, int[] constraints, int level)
	{
		StringBuilder code = new StringBuilder(StringFormatter.format("hvc1.%s%d.%X.%c%d", PROFILE_SPACE_PREFIXES[profile_space], profile_idc, profile_compatibility, high_tier ? 'H' : 'L', level));
		// Write the first six constraint bytes up to the last non-zero one.
		int count = 6;
		// This trims trailing zero bytes. For example, {0xB0,0,0,0,0,0} leaves a count of 1 and
		// appends ".B0", while six zeros append nothing.
		while (count > 0 && constraints[count - 1] == 0)
		{
			count--;
		}
		for (int i = 0; i < count; i++)
		{
			code.append(String.format(".%02X", constraints[i]));
		}
		return code.toString();
	}

	/**
	 * o must implement Destroyable, or the cast throws ClassCastException.
	 */
	@Override
	public void releaseObject(Object o)
	{
		((Destroyable) o).destroy();
	}

	/**
	 * Errors passed here are ignored.
	 */
	@Override
	public void onError(Throwable throwable)
	{

	}

	/**
	 * When value is null, this throws with the class's canonical name, for example
	 * "java.lang.String must be set". It does nothing otherwise.
	 */
	public static <T> void requireSet(T value, Class<?> c)
	{
		if (value == null)
		{
			throw new IllegalStateException(c.getCanonicalName() + " must be set");
		}
	}
}
