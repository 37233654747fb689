/*
 * Tests the controller defaults: a value set on AdController.DEFAULT_CONTROLLER reads back, and
 * each AdController method on a fresh DefaultController returns its return type's zero.
 */
package ads;

import static org.junit.Assert.*;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;

import defaults.DefaultController;

public class AdControllerTest {
    @Test
    public void sharedControllerKeepsValue() {
        AdController.DEFAULT_CONTROLLER.setValue("v");
        assertEquals("v", AdController.DEFAULT_CONTROLLER.getValue());
        // Restores null so the shared value does not leak into other tests.
        AdController.DEFAULT_CONTROLLER.setValue(null);
    }

    private static Object zero(Class<?> type) {
        // A one-element array holds its type's default, e.g. 0 for int, false for boolean, null
        // for objects.
        return Array.get(Array.newInstance(type, 1), 0);
    }

    @Test
    public void otherMethodsArePlainDefaults() throws Exception {
        AdController c = new DefaultController();
        for (Method m : AdController.class.getMethods()) {
            Object result = m.invoke(c, Arrays.stream(m.getParameterTypes()).map(AdControllerTest::zero).toArray());
            if (m.getReturnType() != void.class) {
                assertEquals(m.getName(), zero(m.getReturnType()), result);
            }
        }
    }
}
