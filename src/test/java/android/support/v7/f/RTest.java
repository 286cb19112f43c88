/*
 * Runs under Robolectric and checks that the generated R ids resolve to resources. Each test
 * counts the static int fields of one R nested class and checks that every one resolves back to a
 * resource name of the same type and field name. It then loads a few resources by id to confirm
 * they are present.
 */
package android.support.v7.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyStringIdLeadsToItsString() throws Exception {
        // Besides the name check, these lines confirm the actual string values behind two ids.
        assertEachIdNamesItsResource(R.string.class, "string", 52);
        assertEquals("Play", context.getString(R.string.mr_controller_play));
        assertEquals("System", context.getString(R.string.mr_system_route_name));
    }

    @Test
    public void everyDrawableIdLeadsToItsDrawable() throws Exception {
        assertEachIdNamesItsResource(R.drawable.class, "drawable", 294);
        assertNotNull(context.getDrawable(R.drawable.mr_button_dark));
        assertNotNull(context.getDrawable(R.drawable.mr_group_expand));
    }

    /** Robolectric adds an instance field to R's classes: only the static int fields are ids. */
    private void assertEachIdNamesItsResource(Class<?> type, String typeName, int count) throws Exception {
        // Counts the id fields, which are then compared with the expected total.
        int seen = 0;
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                // For field mr_controller_play in R.string, this expects
                // "<package>:string/mr_controller_play". It fails if the id points to another
                // resource or to one of another type.
                assertEquals(context.getPackageName() + ":" + typeName + "/" + field.getName(),
                        context.getResources().getResourceName(field.getInt(null)));
                seen++;
            }
        }
        // Fails whenever the number of ids changes, so adding or removing a resource means
        // updating the count passed in.
        assertEquals(count, seen);
    }
}
