/*
 * Lets an implementer receive one AdController result.
 */
package callback;

import ads.AdController;

public interface ResultListener
{
	void onResult(AdController adController);
}
