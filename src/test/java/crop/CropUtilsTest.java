/*
 * Robolectric tests of CropUtils' static helpers. A file outside the app is copied into the
 * cache's CROP_LIB_CACHE folder and shared through the cropper's FileProvider URI. checkAppOp
 * follows the permission state, and requireNonNull throws with the given message. Script values
 * are converted to plain Java maps and lists with nulls dropped, and the instruction counter on a
 * Scope is read back as it advances.
 */
package crop;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import interpreter.Scope;
import script.ArrayValue;
import script.NumberValue;
import script.ObjectValue;
import script.StringValue;
import script.Value;

@RunWith(RobolectricTestRunner.class)
public class CropUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void shareUriOfAnOutsideFileIsACopyInTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File outside = folder.newFile("photo.jpg");
        Files.write(outside.toPath(), new byte[] {1, 2, 3});
        // The returned URI names the cache copy, and the copy holds the same three bytes as the
        // original.
        Uri uri = CropUtils.getShareUri(app, outside);
        assertEquals("content://com.bootycall.fling.cropper.fileprovider/cache/CROP_LIB_CACHE/photo.jpg", uri.toString());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(app.getCacheDir(), "CROP_LIB_CACHE/photo.jpg").toPath()));
    }

    @Test
    public void checkAppOpNeedsThePermission() {
        Application app = RuntimeEnvironment.getApplication();
        String permission = Manifest.permission.ACCESS_COARSE_LOCATION;
        // -1 and 0 are the values of PackageManager.PERMISSION_DENIED and PERMISSION_GRANTED,
        // before and after the grant.
        assertEquals(-1, CropUtils.checkAppOp(app, permission));
        shadowOf(app).grantPermissions(permission);
        assertEquals(0, CropUtils.checkAppOp(app, permission));
        try {
            CropUtils.requireNonNull(null, "photo");
            fail();
        } catch (NullPointerException e) {
            assertEquals("photo", e.getMessage());
        }
    }

    @Test
    public void scriptValuesBecomeJavaValues() {
        ObjectValue object = new ObjectValue();
        // NULL list elements and NULL properties are both dropped, so only "list" is left, holding
        // 2.0 and "x"; NumberValue(2) comes back as a Double.
        object.properties.put("list", new ArrayValue(Arrays.asList(new NumberValue(2), Value.NULL, new StringValue("x"))));
        object.properties.put("gone", Value.NULL);
        Map<String, Object> map = CropUtils.toJavaMap(object);
        assertEquals(1, map.size());
        assertEquals(Arrays.asList(2.0, "x"), map.get("list"));
        Scope scope = new Scope();
        // On a fresh Scope the first call returns 0 and the second returns 1, so each call returns
        // the count as it stood before that call added one.
        assertEquals(0, CropUtils.incrementInstructionCount(scope));
        assertEquals(1, CropUtils.incrementInstructionCount(scope));
    }
}
