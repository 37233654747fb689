/*
 * Checks that the callback passes loads and failures to the coordinator, adding the family and
 * style it was built with.
 */
package ads;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import api.LoadError;
import loading.LoadedAd;

public class FontCallbackTest {
    private final List<Object> calls = new ArrayList<>();
    private final FontCallback callback = new FontCallback(new LoadCoordinator() {
        public void handleFailure(String error, String style) {
            calls.addAll(Arrays.asList(error, style));
        }

        public void handleLoaded(String family, LoadedAd loadedAd, String style) {
            calls.addAll(Arrays.asList(family, loadedAd, style));
        }
    }, "serif", "bold");

    @Test
    public void forwardsLoadAndFailure() {
        LoadedAd ad = new LoadedAd() {};
        callback.onLoaded(ad);
        callback.onFailure(new LoadError(3, "No fill"));
        // onLoaded gives family, ad and style; onFailure turns code 3 and its message into "Error
        // 3: No fill" and adds only the style.
        assertEquals(Arrays.asList("serif", ad, "bold", "Error 3: No fill", "bold"), calls);
    }

    /**
     * onLoaded accepts any object but casts it, so anything other than a LoadedAd throws.
     */
    @Test(expected = ClassCastException.class)
    public void loadedObjectMustBeLoadedAd() {
        callback.onLoaded("font");
    }
}
