/*
 * Implements the view transform helpers for newer platforms by calling the matching View methods
 * directly. Calls go straight to View, without the reflection, version checks or NoSuchMethodError
 * fallbacks used by its superclasses.
 */
package app.view.transform;

import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsApi29 extends ViewUtilsVisibilityApi21
{
	@Override
	public void transformMatrixToGlobal(View view, Matrix matrix)
	{
		view.transformMatrixToGlobal(matrix);
	}
	
	@Override
	public void transformMatrixToLocal(View view, Matrix matrix)
	{
		view.transformMatrixToLocal(matrix);
	}
	
	@Override
	public float getTransitionAlpha(View v)
	{
		return v.getTransitionAlpha();
	}
	
	@Override
	public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom)
	{
		v.setLeftTopRightBottom(left, top, right, bottom);
	}
	
	@Override
	public void setTransitionAlpha(View v, float alpha)
	{
		v.setTransitionAlpha(alpha);
	}
	
	/**
	 * Unlike the superclass, this neither checks for API 28 nor disables itself on failure.
	 */
	@Override
	public void setTransitionVisibility(View v, int visibility)
	{
		v.setTransitionVisibility(visibility);
	}
}
