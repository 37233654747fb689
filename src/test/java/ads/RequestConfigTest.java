/*
 * Checks how the config derives isLandscape, orientation and layoutType from a builder. It also
 * checks that every other builder field is copied, that configs compare by value and that DEFAULT
 * leaves every instance field null.
 */
package ads;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

import org.junit.Test;

public class RequestConfigTest {
    private static String derived(Boolean landscape, Integer orientation, Integer layoutType) {
        RequestBuilder b = new RequestBuilder();
        b.isLandscape = landscape;
        b.orientation = orientation;
        b.layoutType = layoutType;
        RequestConfig c = new RequestConfig(b);
        return c.isLandscape + " " + c.orientation + " " + c.layoutType;
    }

    /**
     * Sets every public builder field from v according to its type: byte arrays get {v}, Booleans
     * v == 1, Integers v + 1, and any other field the String "s" + v. Values made from 1 and from
     * 2 therefore differ in every field.
     */
    private static RequestBuilder filled(int v) throws Exception {
        RequestBuilder b = new RequestBuilder();
        for (Field f : RequestBuilder.class.getFields()) {
            Class<?> t = f.getType();
            f.set(b, t == byte[].class ? new byte[]{(byte) v} : t == Boolean.class ? (Object) (v == 1)
                    : t == Integer.class ? (Object) (v + 1) : "s" + v);
        }
        return b;
    }

    @Test
    public void landscapeDerivesOrientationFromLayoutType() {
        assertEquals("true 3 22", derived(true, null, 22));
    }

    @Test
    public void isLandscapeGiven() {
        // false forces orientation to -1. true keeps a given orientation. With null or -1,
        // orientation comes from layoutType: 19 gives 1, 20 gives 0, 21 gives 2, 25 gives 6, and
        // none gives 0.
        assertEquals("false -1 22", derived(false, 4, 22));
        assertEquals("true 4 22", derived(true, 4, 22));
        assertEquals("true 0 null", derived(true, null, null));
        assertEquals("true 1 19", derived(true, -1, 19));
        assertEquals("true 2 21", derived(true, -1, 21));
        assertEquals("true 6 25", derived(true, -1, 25));
        assertEquals("true 0 20", derived(true, -1, 20));
    }

    @Test
    public void isLandscapeDerivedFromOrientation() {
        // With isLandscape missing, orientation -1 gives false. Any other orientation gives true
        // and fills a missing layoutType (3 gives 22, 1 gives 0, 7 gives 20); a given layoutType
        // is kept. No orientation leaves both null.
        assertEquals("false -1 null", derived(null, -1, null));
        assertEquals("true 3 22", derived(null, 3, null));
        assertEquals("true 1 0", derived(null, 1, null));
        assertEquals("true 7 20", derived(null, 7, null));
        assertEquals("true 3 5", derived(null, 3, 5));
        assertEquals("null null 5", derived(null, null, 5));
    }

    @Test
    public void keepsFieldsAndComparesByValue() throws Exception {
        RequestBuilder b = filled(1);
        RequestConfig c = new RequestConfig(b);
        for (Field f : RequestBuilder.class.getFields()) {
            // deepEquals makes byte arrays compare by content.
            assertTrue(f.getName(), Objects.deepEquals(f.get(b), RequestConfig.class.getField(f.getName()).get(c)));
        }
        assertEquals(c.position, c.legacyPosition);
        RequestConfig same = new RequestConfig(filled(1));
        assertEquals(c, same);
        assertEquals(c.hashCode(), same.hashCode());
        for (Field f : RequestBuilder.class.getFields()) {
            RequestBuilder other = filled(1);
            // Changing one field at a time must break equality, so every field takes part in
            // equals.
            f.set(other, f.get(filled(2)));
            assertNotEquals(c, new RequestConfig(other));
        }
        for (Field f : RequestConfig.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                assertNull(f.get(RequestConfig.DEFAULT));
            }
        }
    }
}
