/*
 * Sets a view's bounds through View.setLeftTopRightBottom. After the first NoSuchMethodError, a
 * static flag turns off further attempts for the whole process.
 */
package app.view.transform;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewUtilsLtrbApi21 extends ViewUtilsBase
{
	public static boolean canSetLtrb = true;
	
	@Override
	@SuppressLint("NewApi")
	public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom)
	{
		if (!canSetLtrb) return;
		try
		{
			v.setLeftTopRightBottom(left, top, right, bottom);
		}
		catch (NoSuchMethodError noSuchMethodError)
		{
			// The method is missing on this device; stop trying.
			canSetLtrb = false;
		}
	}
}
