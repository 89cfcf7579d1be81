/*
 * Collects static helpers of two kinds that keep no state of their own. Android helpers check a
 * runtime permission together with its app op, and turn a file into a shareable Uri through a
 * chain of fallbacks. Interpreter helpers convert script Values to plain Java objects and apply
 * number coercions modeled on ToInteger, ToInt32 and ToUint32. They also check argument counts,
 * compare Values strictly and cap the instruction count kept under runtime.counter in a Scope.
 */
package crop;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import interpreter.Scope;

import script.ArrayValue;
import script.ArrayValueIterator;
import script.BooleanValue;
import script.Command;
import script.NullValue;
import script.NumberValue;
import script.ObjectValue;
import script.StringValue;
import script.UndefinedValue;
import script.Value;

import kotlin.io.ByteStreamsKt;

public class CropUtils {

    /**
     * Checks that this process holds the permission and that its app op, if any, is allowed.
     *
     * @return {@link PackageManager#PERMISSION_GRANTED} if granted, {@link PackageManager#PERMISSION_DENIED}
     * if the permission is denied or the uid has no packages, -2 if the app op is not allowed
     */
    public static int checkAppOp(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        // The plain permission check comes first; a denial returns before any app op is looked up.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }

        String op = null;
        // Below API 23 no op is looked up, so a held permission is reported granted at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            op = AppOpsManager.permissionToOp(permission);
        }

        if (op == null) {
            return PackageManager.PERMISSION_GRANTED;
        } else {
            // A null package name is replaced by the first package of this uid; a uid with no
            // packages counts as denied.
            if (packageName == null) {
                String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                if (packageNames != null && packageNames.length > 0) {
                    packageName = packageNames[0];
                } else {
                    return PackageManager.PERMISSION_DENIED;
                }
            }
            int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context
                    .getSystemService(AppOpsManager.class)
                    .noteProxyOpNoThrow(op, packageName) : AppOpsManager.MODE_IGNORED;
            // Any mode other than MODE_ALLOWED, such as ignored or errored, yields
            // PERMISSION_DENIED_APP_OP.
            if (mode != AppOpsManager.MODE_ALLOWED) {
                return PermissionChecker.PERMISSION_DENIED_APP_OP;
            } else {
                return PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    /**
     * Tries in turn: a FileProvider Uri under the package name plus .cropper.fileprovider, then a
     * FileProvider Uri for a copy in the cache folder CROP_LIB_CACHE, then a hand-built content
     * string. Below API 29 it next tries a file Uri under the external cache dir, and last a file
     * Uri of the file itself. Each step runs only when the one before threw.
     */
    public static final Uri getShareUri(Context c, File file) {
        String authority = c.getPackageName() + ".cropper.fileprovider";
        try {
            Log.i("AIC", "Try get URI for scope storage - content://");
            return FileProvider.getUriForFile(c, authority, file);
        } catch (Exception e) {
            try {
                Log.e("AIC", String.valueOf(e.getMessage()));
                Log.w("AIC", "ANR Risk -- Copying the file the location cache" +
                        " to avoid 'external-files-path' bug for N+ devices");

                File subdir = new File(c.getCacheDir(), "CROP_LIB_CACHE");
                // The mkdirs result is ignored; if the folder is still missing, the
                // FileOutputStream throws and the hand-built fallback runs.
                subdir.mkdirs();
                // The copy keeps the source name, so an earlier copy with that name is
                // overwritten.
                File cacheFile = new File(subdir, file.getName());

                InputStream from = null;
                OutputStream to = null;
                try {
                    from = new FileInputStream(file);
                    to = new FileOutputStream(cacheFile);

                    // Copies in 8 KiB chunks on the calling thread, so a large file blocks it.
                    ByteStreamsKt.copyTo(from, to, 8 * 1024);
                    Log.i("AIC", "Completed Android N+ file copy." +
                            " Attempting to return the cached file");
                    return FileProvider.getUriForFile(c, authority, cacheFile);
                } catch (Exception e2) {
                    Log.e("AIC", String.valueOf(e2.getMessage()));
                    Log.i("AIC", "Trying to provide URI manually");

                    String path = "content://" + authority + "/files/my_images/";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Files.createDirectories(Paths.get(path));
                    } else {
                        File mFile = new File(path);
                        if (!mFile.exists()) {
                            mFile.mkdirs();
                        }
                    }

                    return Uri.parse(path + file.getName());
                } finally {
                    // Streams are closed on every path, even after a Uri was returned; a failure
                    // to close falls to the outer catch.
                    if (from != null) {
                        from.close();
                    }
                    if (to != null) {
                        to.close();
                    }
                }
            } catch (Exception e2) {
                Log.e("AIC", String.valueOf(e2.getMessage()));

                // On API 29 and above, without an external cache dir, or if that attempt throws,
                // the result is a file Uri of the original file.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    File cacheDir = c.getExternalCacheDir();
                    if (cacheDir != null) {
                        try {
                            Log.i("AIC", "Use External storage, do not work for OS 29 and above");
                            return Uri.fromFile(new File(cacheDir.getPath(), file.getAbsolutePath()));
                        } catch (Exception e3) {
                            Log.e("AIC", String.valueOf(e3.getMessage()));
                        }
                    }
                }

                Log.i("AIC", "Try get URI using file://");
                return Uri.fromFile(file);
            }
        }
    }

    /**
     * A null, empty or unknown id throws IllegalArgumentException naming the id; non-numeric text
     * throws NumberFormatException from parseInt.
     */
    public static Command commandFromId(String id) {
        Command command = null;
        if (id != null && !id.isEmpty()) {
            int commandId = Integer.parseInt(id);
            command = Command.byId.get(commandId);
        }

        if (command == null) {
            throw new IllegalArgumentException(String.format("Unsupported commandId %s", id));
        }
        return command;
    }

    /**
     * Converts a Value to a corresponding Java object.
     */
    public static Object toJavaValue(Value value) {
        // NULL maps to null, which the array and map conversions use to drop an entry; UNDEFINED
        // maps to an empty string and is kept.
        if (Value.NULL.equals(value)) {
            return null;
        }

        if (Value.UNDEFINED.equals(value)) {
            return "";
        }

        if (value instanceof ObjectValue) {
            return toJavaMap((ObjectValue) value);
        }

        // Elements convert recursively and null results are skipped, so an array of 1, NULL and 2
        // becomes a list of the Doubles 1.0 and 2.0.
        if (value instanceof ArrayValue) {
            List<Object> arrayList = new ArrayList<>();
            ArrayValue eventValues = (ArrayValue) value;
            ArrayValueIterator iterator = new ArrayValueIterator(eventValues);
            while (iterator.hasNext()) {
                Object item = toJavaValue(iterator.next());
                if (item != null) {
                    arrayList.add(item);
                }
            }
            return arrayList;
        }

        // Any other value comes back as its Double when numberValue is not NaN, else as its
        // stringValue.
        if (!value.numberValue().isNaN()) {
            return value.numberValue();
        }
        return value.stringValue();
    }

    /**
     * Iterates a copy of the key set rather than the live one, and leaves out keys whose value
     * converts to null.
     */
    public static Map<String, Object> toJavaMap(ObjectValue eventValues) {
        Map<String, Object> rval = new HashMap<>();
        for (String key : new ArrayList<>(eventValues.properties.keySet())) {
            Object item = toJavaValue(eventValues.getProperty(key));
            if (item != null) {
                rval.put(key, item);
            }
        }
        return rval;
    }

    /**
     * A null message gives the exception text null, via String.valueOf.
     */
    public static <T> T requireNonNull(T ref, Object message) {
        if (ref == null) throw new NullPointerException(String.valueOf(message));
        return ref;
    }

    /**
     * Equivalent of ToInteger: truncates toward zero, NaN becomes 0.
     */
    public static double toIntegerValue(double d) {
        // NaN gives 0, and infinities and both zeros come back unchanged, so -0.0 keeps its sign.
        // Otherwise the magnitude is floored and the sign restored: -2.7 gives -2.0.
        if (Double.isNaN(d)) {
            return 0.0;
        } else if (Double.isInfinite(d) || d == 0.0D) {
            return d;
        }

        int i = d >= 0.0D ? 1 : -1;
        return i * Math.floor(Math.abs(d));
    }

    /**
     * Zero passes; a negative value throws IllegalArgumentException with no message.
     */
    public static int requireNonNegative(int a) {
        if (a >= 0) return a;
        else throw new IllegalArgumentException();
    }

    /**
     * The count is read, incremented and stored back, failing once it exceeds 1000000. A stored
     * 1000000 leads to 1000001, which throws without storing, so the counter stays at the limit.
     */
    public static int incrementInstructionCount(Scope context) {
        int i = toInt32(context.get("runtime.counter").numberValue() + 1);
        if (i > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        } else {
            context.set("runtime.counter", new NumberValue(i));
            return i;
        }
    }

    /**
     * Equivalent of ToInt32.
     */
    public static int toInt32(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0D) {
            return 0;
        }
        int i = d >= 0.0D ? 1 : -1;
        // Truncates toward zero and takes the remainder modulo 2^32 with the sign kept; the
        // long-to-int cast then keeps the low 32 bits. So 4294967295 gives -1, 2147483648 gives
        // -2147483648 and -1.5 gives -1.
        return (int) ((long) (i * Math.floor(Math.abs(d)) % 4.294967296E9D));
    }

    /**
     * Equivalent of ToUint32.
     */
    public static long toUint32(double d) {
        // Masking the int into a long's low 32 bits turns -1 into 4294967295, while 5 stays 5.
        return toInt32(d) & 0xffffffffL;
    }

    /**
     * Requires exactly expectedArgNum arguments: checkArity("add", 2, a one-item list) throws "add
     * operation requires 2 parameters found 1".
     */
    public static void checkArity(String funcName, int expectedArgNum, List<Value> args) {
        if (args.size() != expectedArgNum) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s operation requires " + "%s parameters found %s", funcName, expectedArgNum, args.size()));
        }
    }

    /**
     * Only fewer arguments than expectedArgNum fail; extra ones pass.
     */
    public static void checkMinArity(String funcName, int expectedArgNum, List<Value> args) {
        if (args.size() < expectedArgNum) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s operation requires at least " + "%s parameters found %s", funcName, expectedArgNum,
                            args.size()));
        }
    }

    /**
     * Only more arguments than expectedArgNum fail; fewer pass.
     */
    public static void checkMaxArity(String funcName, int expectedArgNum, List<Value> args) {
        if (args.size() > expectedArgNum) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s operation requires at most " + "%s parameters found %s", funcName, expectedArgNum,
                            args.size()));
        }
    }

    /**
     * Returns true if the provided value can be coerced into a non negative
     * integer.
     */
    public static boolean isNonNegativeInteger(Value value) {
        // Null and NaN give false. Otherwise the number must be at least 0 and equal its own
        // floor: 3.0 passes, 3.5 and -1.0 fail, and positive infinity passes because floor leaves
        // it unchanged.
        if (value == null) {
            return false;
        }

        Double doubleValue = value.numberValue();
        if (doubleValue.isNaN()) {
            return false;
        }
        return ((doubleValue >= 0.0) && doubleValue.equals(Math.floor(doubleValue)));
    }

    /**
     * Returns true if the two Value objects are strictly equal.
     */
    public static boolean strictEquals(Value x, Value y) {

        // Values of different runtime classes are never equal; no coercion happens.
        if (!x.getClass().equals(y.getClass())) {
            return false;
        }

        if (x instanceof NullValue || x instanceof UndefinedValue) {
            return true;
        } else if (x instanceof NumberValue) {
            // NaN equals nothing, itself included. Double.equals also tells 0.0 from -0.0, so
            // those two compare unequal.
            if (Double.isNaN(x.numberValue()) || Double.isNaN(y.numberValue())) {
                return false;
            }
            return x.numberValue().equals(y.numberValue());
        } else if (x instanceof StringValue) {
            return x.stringValue().equals(y.stringValue());
        } else if (x instanceof BooleanValue) {
            return x.booleanValue().equals(y.booleanValue());
        } else {
            // Any other kind of value is equal only when both references are the same instance.
            return x == y;
        }
    }
}
