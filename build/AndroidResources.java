/*
 * Prepares Android resources and library classes so the app can be compiled and unit tested
 * without the Android plugin. main runs every step in a fixed order. First the AARs are unpacked
 * and their jars copied into the class output folders. Then each res/ tree is rewritten by copyRes
 * into target/res, and aapt is run again, with a growing stub framework package, until linking
 * succeeds. After that, the R.txt and R.java that aapt writes are read to add a navigation class
 * and one R per library. So the link must finish before readSymbols, appendNavigation or
 * writeLibraryR run.
 */
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Build step run by Maven in generate-sources (Android's Gradle plugin does this in a real build):
 * unpacks the AAR libraries' classes into target/classes (test AARs into target/test-classes),
 * rewrites the app's and the libraries' res/ for Debian's aapt (v1), links them with aapt into
 * target/resources.ap_ and com.bootycall.fling.R, writes each library's R class pointing at the
 * app's ids, and writes the test config that Robolectric reads.
 *
 * Arguments: basedir, framework-res.apk, android-all jar, AAR class path, test AAR class path.
 */
public class AndroidResources {

    /**
     * Package of the app's R class: aapt's --custom-package, the package skipped when collecting
     * library R.txt files, and the prefix of every linked constant in library R classes.
     */
    static final String APP_PACKAGE = "com.bootycall.fling";
    /**
     * Separator between the entries of the AAR path arguments, ':' on Unix and ';' on Windows.
     */
    static final String SEP = java.io.File.pathSeparator;

    /**
     * args[0] to args[2] are required and a short array fails with ArrayIndexOutOfBoundsException;
     * the two AAR paths may be absent, which reads as empty.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path frameworkRes = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        List<Path> aars = paths(args.length > 3 ? args[3] : "");
        List<Path> testAars = paths(args.length > 4 ? args[4] : "");
        // An AAR on both paths is unpacked only into target/classes, so test-classes never gets a
        // second copy of it.
        testAars.removeAll(aars);
        Path target = base.resolve("target");
        Path unpacked = target.resolve("aars");
        Files.createDirectories(unpacked);

        List<Path> libDirs = new ArrayList<>();
        for (Path aar : aars) {
            // Only main AARs give res folders and R.txt files; test AARs are unpacked just for
            // their classes.
            libDirs.add(unpackAar(aar, unpacked, target.resolve("classes")));
        }
        for (Path aar : testAars) {
            unpackAar(aar, unpacked, target.resolve("test-classes"));
        }

        // Resources rewritten for aapt v1: the app's first (the first -S wins), then each library's.
        Path resRoot = target.resolve("res");
        // Cleared each run so res folders of AARs no longer on the path don't reach aapt.
        deleteTree(resRoot);
        // Only the app's navigation graphs are collected; libraries get a throwaway set, so their
        // graphs get no R.navigation entry.
        Set<String> navigation = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        Path appRes = resRoot.resolve("app");
        copyRes(base.resolve("src/main/res"), appRes, navigation);
        resDirs.add(appRes);
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        for (Path lib : libDirs) {
            Path res = lib.resolve("res");
            // A library whose res/ is missing or holds only empty folders is not given to aapt as
            // a -S folder.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path out = resRoot.resolve(lib.getFileName().toString());
                copyRes(res, out, new TreeSet<>());
                resDirs.add(out);
            }
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            Path rTxt = lib.resolve("R.txt");
            // A library gets its own R only if it declares a package other than the app's and
            // ships a non-empty R.txt; putIfAbsent keeps the first AAR on the path when two share
            // a package, and the LinkedHashMap keeps path order.
            if (pkg != null && Files.isRegularFile(rTxt) && Files.size(rTxt) > 0 && !pkg.equals(APP_PACKAGE)) {
                libRTxt.putIfAbsent(pkg, rTxt);
            }
        }

        Path rSrc = target.resolve("generated-sources/r");
        // Old R sources are removed so library R classes from earlier runs don't linger.
        deleteTree(rSrc);
        Files.createDirectories(rSrc);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);

        // First link against framework-res alone; framework names newer than its API level are
        // then taken from android-all into a small stub "android" package and linked again.
        Path stubApk = target.resolve("android-stub.apk");
        // Removes a stub from an earlier run so the first link sees framework-res alone.
        Files.deleteIfExists(stubApk);
        String errors = aapt(base, target, frameworkRes, null, resDirs, rSrc, symbols);
        Map<String, Set<String>> missing = new TreeMap<>();
        // Each failed link adds the names its errors report missing, and the stub is rebuilt with
        // everything found so far. If a failure names nothing new, added stays false and the build
        // stops: a second run reporting only attr foo again, after foo was stubbed, throws instead
        // of looping forever.
        while (errors != null) {
            boolean added = false;
            for (Map.Entry<String, Set<String>> type : missingFrameworkNames(errors).entrySet()) {
                added |= missing.computeIfAbsent(type.getKey(), k -> new TreeSet<>()).addAll(type.getValue());
            }
            if (!added) {
                throw new IllegalStateException("aapt failed:\n" + errors);
            }
            // Rebuilt from the whole accumulated map, since buildStub starts from an empty folder
            // each time.
            buildStub(target, androidAll, missing, stubApk);
            errors = aapt(base, target, frameworkRes, stubApk, resDirs, rSrc, symbols);
        }

        // Written by aapt's --output-text-symbols; it lists the app's linked names per type, which
        // decides what library R fields may point at.
        Map<String, Set<String>> appSymbols = readSymbols(symbols.resolve("R.txt"));
        // Must follow the successful link, as it edits the R.java that aapt just wrote.
        appendNavigation(rSrc, navigation);
        for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
            writeLibraryR(rSrc, lib.getKey(), lib.getValue(), appSymbols);
        }

        // Placed in test-classes so it sits on the test class path at com/android/tools/, holding
        // absolute paths to the manifest and the linked resource apk.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Splits a path list, trimming entries and skipping blank ones, so an empty argument gives an
     * empty list; on Unix "a.aar: :b.aar" gives [a.aar, b.aar].
     */
    static List<Path> paths(String list) {
        List<Path> out = new ArrayList<>();
        for (String p : list.split(Pattern.quote(SEP))) {
            if (!p.isBlank()) {
                out.add(Paths.get(p.trim()));
            }
        }
        return out;
    }

    /** Unzips an AAR once, and copies its classes.jar and libs/*.jar contents into classes. */
    static Path unpackAar(Path aar, Path unpacked, Path classes) throws IOException {
        // Folder name is the file name with a trailing .aar removed.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = unpacked.resolve(name);
        // The marker is named after the destination folder and created only after all copying, so
        // an interrupted unpack is redone on the next run.
        Path done = dir.resolve(".unpacked-" + classes.getFileName());
        // Returning early skips both unzipping and class copying.
        if (Files.exists(done)) {
            return dir;
        }
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            try (ZipFile zip = new ZipFile(jar.toFile())) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry e = entries.nextElement();
                    String n = e.getName();
                    // Skips folders, module descriptors, multi-release variants and jar manifest
                    // and signature files, so only ordinary class and resource entries reach the
                    // shared folder.
                    if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                            || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)")) {
                        continue;
                    }
                    Path out = classes.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        // A later jar overwrites an entry of the same name from an earlier one.
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Files.createFile(done);
        return dir;
    }

    static void unzip(Path zipFile, Path dir) throws IOException {
        try (ZipFile zip = new ZipFile(zipFile.toFile())) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry e = entries.nextElement();
                // Normalizing and checking the prefix drops entries whose names climb out of dir
                // through "..".
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (InputStream in = zip.getInputStream(e)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            // True as soon as any regular file is found at any depth.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        // Matched by regex, not parsed: the first package="..." anywhere in the text wins, and a
        // manifest without one gives null.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * A macro element with plain text content; group 1 is its name, group 2 its value.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    /**
     * The opening tag of an attr whose name is an android: framework attribute.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>");
    /**
     * A dimen whose value ends in %; group 1 keeps the name attribute, group 2 the value.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>([^<]*%)</dimen>");

    /** Copies a res/ folder, rewriting what aapt v1 can't read. */
    static void copyRes(Path from, Path to, Set<String> navigation) throws IOException {
        // The output folder exists even when the input is missing, since main passes the app's
        // folder to aapt in any case.
        Files.createDirectories(to);
        if (!Files.isDirectory(from)) {
            return;
        }
        // First pass gathers every macro from all values folders, so the second pass can inline
        // them in any file, whatever the walk order.
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.walk(from)) {
            s.filter(Files::isRegularFile).forEach(files::add);
        }
        for (Path f : files) {
            // Any folder starting with values counts, qualified ones such as values-night
            // included.
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) {
                    macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            String outFolder = folder;
            if (folder.startsWith("navigation")) {
                // navigation-v21 becomes xml-v21, and the file name without .xml is recorded for
                // R.navigation.
                outFolder = "xml" + folder.substring("navigation".length());
                navigation.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
            }
            Path out = to.resolve(outFolder).resolve(f.getFileName().toString());
            Files.createDirectories(out.getParent());
            // Non-XML files are copied byte for byte.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            // References to graphs follow them into the xml type.
            text = text.replace("@navigation/", "@xml/");
            for (Map.Entry<String, String> macro : macros.entrySet()) {
                // A reference is replaced only when followed by < or a quote, so the macro foo
                // leaves @macro/foobar untouched.
                text = text.replace("@macro/" + macro.getKey() + "<", macro.getValue() + "<")
                        .replace("@macro/" + macro.getKey() + "\"", macro.getValue() + "\"");
            }
            if (folder.startsWith("values")) {
                // Definitions are dropped once inlined.
                text = MACRO.matcher(text).replaceAll("");
                // Both the self-closing and the empty form of an id tag become an item of type id.
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Strips any format from attr tags naming android: attributes, leaving a plain
                // reference to the framework attribute; quoteReplacement keeps $ and \ in the tag
                // from being read as group references.
                text = ANDROID_ATTR.matcher(text).replaceAll(
                        r -> Matcher.quoteReplacement(r.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                // <dimen name="w">50%</dimen> becomes <item type="dimen" name="w"
                // format="fraction">50%</item>.
                text = PERCENT_DIMEN.matcher(text).replaceAll("<item type=\"dimen\"$1 format=\"fraction\">$2</item>");
            } else {
                // Outside values, every quoted @id reference becomes @+id, so the id is created
                // when used rather than left unresolved.
                text = text.replaceAll("\"@id/", "\"@+id/");
            }
            Files.writeString(out, text);
        }
    }

    /** Runs aapt package; returns null on success, else its error output. */
    static String aapt(Path base, Path target, Path frameworkRes, Path stubApk, List<Path> resDirs, Path rSrc,
            Path symbols) throws IOException, InterruptedException {
        // -m with -J writes R.java into rSrc, -F writes the apk the test config points at, and
        // --auto-add-overlay lets later -S folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--custom-package", APP_PACKAGE, "--min-sdk-version", "21", "--target-sdk-version", "34",
                "-J", rSrc.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-I", frameworkRes.toString()));
        // The stub is a second framework include, so names missing from framework-res resolve to
        // the ids it declares.
        if (stubApk != null) {
            cmd.add("-I");
            cmd.add(stubApk.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        // Order matters: the app's folder first, then libraries in path order.
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // Error output is merged into stdout and read fully before waitFor, so a full pipe can't
        // stall aapt and the caller gets every message in one string.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return p.waitFor() == 0 ? null : out;
    }

    /**
     * An unknown android: attribute used in an XML file.
     */
    static final Pattern MISSING_ATTR = Pattern.compile("No resource identifier found for attribute '([A-Za-z0-9_]+)' in package 'android'");
    static final Pattern MISSING_REF = Pattern.compile("with value '[@?]android:(?:(attr|color|dimen|style|drawable|string|integer|id)/)?([A-Za-z0-9_.]+)'");
    /**
     * A styleable attr missing from android, in either of two wordings; the name lands in group 2
     * or group 3.
     */
    static final Pattern MISSING_STYLEABLE_ATTR = Pattern.compile("Resource does not exist in android: (attr) ([A-Za-z0-9_]+)|No resource found that matches the given name: attr 'android:([A-Za-z0-9_]+)'");

    /**
     * Merges matches of all three patterns into type to sorted names; text with no match gives an
     * empty map, which ends main's loop with a failure. An error mentioning '?android:colorAccent'
     * yields {attr=[colorAccent]}.
     */
    static Map<String, Set<String>> missingFrameworkNames(String errors) {
        Map<String, Set<String>> missing = new TreeMap<>();
        Matcher m = MISSING_ATTR.matcher(errors);
        while (m.find()) {
            missing.computeIfAbsent("attr", k -> new TreeSet<>()).add(m.group(1));
        }
        m = MISSING_REF.matcher(errors);
        while (m.find()) {
            missing.computeIfAbsent(m.group(1) == null ? "attr" : m.group(1), k -> new TreeSet<>()).add(m.group(2));
        }
        m = MISSING_STYLEABLE_ATTR.matcher(errors);
        while (m.find()) {
            missing.computeIfAbsent("attr", k -> new TreeSet<>()).add(m.group(2) != null ? m.group(2) : m.group(3));
        }
        return missing;
    }

    /** Builds an "android" package holding the missing names under android-all's real ids. */
    static void buildStub(Path target, Path androidAll, Map<String, Set<String>> missing, Path stubApk)
            throws Exception {
        // Each missing name is declared in values.xml and pinned in public.xml to the value of the
        // matching android.R field in android-all, so ids linked through the stub match the real
        // platform.
        Path dir = target.resolve("android-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder publics = new StringBuilder("<resources>\n");
        // A null parent keeps android-all's android.R classes apart from the build's own class
        // path, and passing false skips their initialization.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (Map.Entry<String, Set<String>> type : missing.entrySet()) {
                // A type that android-all has no R class for ends the build with
                // ClassNotFoundException.
                Class<?> r = Class.forName("android.R$" + type.getKey(), false, loader);
                for (String name : type.getValue()) {
                    Field f;
                    try {
                        // Resource names use dots where Java fields use underscores:
                        // Theme.Material is looked up as Theme_Material.
                        f = r.getField(name.replace('.', '_'));
                    } catch (NoSuchFieldException e) {
                        throw new IllegalStateException("android." + type.getKey() + "." + name + " is not in android-all");
                    }
                    // Static int field, so no receiver is needed.
                    int id = f.getInt(null);
                    switch (type.getKey()) {
                        case "attr":
                            // A broad format so the attr accepts any of these kinds of value where
                            // the app's XML uses it.
                            values.append("  <attr name=\"").append(name).append("\" format=\"float|reference|color|dimension|boolean|integer|string\"/>\n");
                            break;
                        case "color":
                            values.append("  <color name=\"").append(name).append("\">#FF000000</color>\n");
                            break;
                        // Other types get an @null item, as only their name and id matter for
                        // linking.
                        default:
                            values.append("  <item type=\"").append(type.getKey()).append("\" name=\"").append(name)
                                    .append("\">@null</item>\n");
                    }
                    // toHexString gives lowercase digits without leading zeros.
                    publics.append("  <public type=\"").append(type.getKey()).append("\" name=\"").append(name)
                            .append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), publics + "</resources>\n");
        Process p = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", stubApk.toString()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException("stub android package failed:\n" + out);
        }
    }

    /** type -> names, from aapt's R.txt. */
    static Map<String, Set<String>> readSymbols(Path rTxt) throws IOException {
        // An R.txt line reads like "int id title <value>": field 1 is the type, field 2 the name,
        // and the value is ignored; lines with fewer than three fields are skipped.
        Map<String, Set<String>> symbols = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length >= 3) {
                symbols.computeIfAbsent(parts[1], k -> new HashSet<>()).add(parts[2]);
            }
        }
        return symbols;
    }

    /** aapt v1 has no navigation type: R.navigation names the xml resources that were navigation graphs. */
    static void appendNavigation(Path rSrc, Set<String> navigation) throws IOException {
        // Everything after the last closing brace of the generated R.java is dropped, the
        // navigation class appended and the outer class closed again. Each entry aliases the xml
        // constant, so graph main gives navigation.main = xml.main; an empty set still adds an
        // empty class.
        Path r = rSrc.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String text = Files.readString(r);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String name : navigation) {
            nav.append("        public static final int ").append(name).append(" = xml.").append(name).append(";\n");
        }
        nav.append("    }\n}\n");
        text = text.substring(0, text.lastIndexOf('}')) + nav;
        Files.writeString(r, text);
    }

    /** A library's R class: each of its names points at the app R's constant (0 when it was not linked). */
    static void writeLibraryR(Path rSrc, String pkg, Path rTxt, Map<String, Set<String>> app) throws IOException {
        // A TreeMap groups fields by type in sorted order so the output is the same between runs.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length < 3) {
                continue;
            }
            String javaType = parts[0];
            String type = parts[1];
            String name = parts[2];
            // Linked only when the app's R.txt has the same type and name; the field then refers
            // to the app constant, so the library sees the merged ids.
            boolean linked = app.getOrDefault(type, Set.of()).contains(name);
            // Unlinked names fall back to 0, or an empty array for styleable arrays; "int string
            // ok <value>" gives ok = APP_PACKAGE.R.string.ok when linked.
            String value = linked ? APP_PACKAGE + ".R." + type + "." + name : (javaType.equals("int[]") ? "new int[0]" : "0");
            types.computeIfAbsent(type, k -> new StringBuilder()).append("        public static ")
                    .append(javaType).append(' ').append(name).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> type : types.entrySet()) {
            src.append("    public static final class ").append(type.getKey()).append(" {\n")
                    .append(type.getValue()).append("    }\n");
        }
        src.append("}\n");
        // Written under rSrc at the package's folder path, beside the app's R.
        Path out = rSrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
    }

    /**
     * Deletes deepest paths first by sorting on name count, so each folder is empty by its turn; a
     * missing path does nothing. IOExceptions come out wrapped in RuntimeException, since the
     * lambda can't throw checked ones.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            s.sorted((a, b) -> b.getNameCount() - a.getNameCount()).forEach(p -> {
                try {
                    Files.delete(p);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }
}
