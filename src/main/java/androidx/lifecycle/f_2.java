/*
 * Declares a base interface of unrelated operations on views, bundles, lists, JSON, executors and
 * callbacks, which b_2 and e_2 extend. It has no default bodies, so an implementer must supply
 * every method.
 */
package androidx.lifecycle;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import events.EventCallback;

import listener.ViewStateListener;

public interface f_2
{
	void C3(View view);

	void D6(Object first, Object second);

	boolean N3();

	void N4(View view);

	void O0(Bundle bundle);

	void Q2(ViewStateListener listener);

	void R5(View view);

	void T2(List list);

	float W0(RectF rect);

	boolean Y3();

	Executor a();

	void b6(EventCallback callback);

	void c_7();

	void e_4();

	String e3();

	void h5(List list);

	void j0(int value);

	void j2(View view);

	/**
	 * The four edges come in left, top, right, bottom order.
	 */
	void n1(int left, int top, int right, int bottom);

	void r6(View view);

	void t0_3(View view);

	boolean w1(String name, JSONObject json);

	Drawable z4();
}
