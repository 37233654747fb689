package app.view.transform;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

public class ViewUtilsVisibilityApi21 extends ViewUtilsLtrbApi21
{
	public static boolean canSetTransitionVisibility = true;
	
	@Override
	@SuppressLint("NewApi")
	public void setTransitionVisibility(View view, int visibility)
	{
		// API 28 alone takes the superclass path; every other version calls the View method
		// directly.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
		{
			// On API 28 use the superclass implementation.
			super.setTransitionVisibility(view, visibility);
			return;
		}
		// Skips the call for good once the method was found missing.
		if (!canSetTransitionVisibility) return;
		try
		{
			view.setTransitionVisibility(visibility);
		}
		catch (NoSuchMethodError noSuchMethodError)
		{
			// The method is missing on this device; stop trying.
			canSetTransitionVisibility = false;
		}
	}
}
