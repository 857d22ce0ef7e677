/*
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
 *  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs into target/test-classes);
 *  2. compiles src/main/res and every AAR's res/ with Debian's aapt v1 into target/resources.apk,
 *     pinning the ids of src/main/java/com/example/cyymall/R.java through a generated public.xml;
 *  3. fails when R.java and the compiled table disagree on a resource that exists;
 *  4. writes each library's R class from its own R.txt with the merged table's ids;
 *  5. copies the sources to compile (src/main/java less build-tools/out-of-build.txt, and stubs/sdk) to target/gen-src;
 *  6. writes Robolectric's com/android/tools/test_config.properties.
 * Usage: java build-tools/AndroidBuild.java <project dir> <build dir>
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All steps share the static base and out paths, which main sets from its arguments before
 * anything else runs. The keep and extracted lists are also shared static state, filled while AARs
 * are unpacked.
 */
public class AndroidBuild {
    static Path base, out;
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String APP_PACKAGE = "com.example.cyymall";

    /**
     * Order matters here. Main AARs are unpacked before pruneClasses because unpacking fills keep,
     * the set of class-folder files that pruning leaves alone. Test AARs go to test-classes, which
     * pruning never touches. compileResources needs the AAR res folders found while unpacking.
     * gen-src is emptied before the library R classes and sources are written, so files dropped
     * since the last build don't linger.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        out = Paths.get(args[1]).toAbsolutePath();
        Files.createDirectories(out.resolve("classes"));
        Files.createDirectories(out.resolve("test-classes"));
        List<Aar> aars = unpackAars(out.resolve("aars/main"), out.resolve("classes"), true);
        pruneClasses(out.resolve("classes"));
        unpackAars(out.resolve("aars/test"), out.resolve("test-classes"), false);
        Map<String, Map<String, String>> merged = compileResources(aars);
        Path gen = out.resolve("gen-src");
        deleteTree(gen);
        Files.createDirectories(gen);
        writeLibraryRs(aars, merged, gen);
        copySources(gen);
        writeTestConfig();
    }

    // ---------------------------------------------------------------- AARs
    static class Aar {
        /**
         * pkg stays null when the manifest is missing or has no package attribute, and res and
         * rTxt stay null when the AAR lacks them; every reader checks for null.
         */
        String name, pkg;
        Path res, rTxt;
    }

    /**
     * Paths, relative to the class folder and with forward slashes, of every entry extracted from
     * an AAR's jars; pruneClasses deletes any other regular file under classes.
     */
    static Set<String> keep = new HashSet<>();

    /** Deletes what an earlier compile left in the class folder, so that each build compiles from a clean state. */
    static void pruneClasses(Path classes) throws IOException {
        if (!Files.isDirectory(classes)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(classes)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // Separators become '/' so the path matches the zip entry names stored in keep.
            String rel = classes.relativize(f).toString().replace(File.separatorChar, '/');
            if (!keep.contains(rel)) Files.delete(f);
        }
    }

    /**
     * Returns one Aar per .aar file in sorted file-name order, which later fixes the order of
     * their res folders on the aapt command line. Extraction into aar-x/<name> is cached and
     * reruns only when the stamp file is missing. The stamp is written last, so an interrupted run
     * extracts again from scratch.
     */
    static List<Aar> unpackAars(Path dir, Path classes, boolean withRes) throws IOException {
        List<Aar> result = new ArrayList<>();
        if (!Files.isDirectory(dir)) return result;
        List<Path> files;
        try (Stream<Path> s = Files.list(dir)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aarFile : files) {
            // Only a trailing .aar is removed: "foo-1.0.aar" becomes "foo-1.0".
            String name = aarFile.getFileName().toString().replaceAll("\\.aar$", "");
            Path x = out.resolve("aar-x").resolve(name);
            Path stamp = x.resolve(".done-4");
            if (!Files.exists(stamp)) {
                deleteTree(x);
                unzip(aarFile, x, e -> true);
                // The whole AAR was just unzipped and recorded in extracted; clearing here leaves
                // only the entries of classes.jar and the libs jars in the list saved to
                // .classes-list.
                extracted.clear();
                Path jar = x.resolve("classes.jar");
                // Besides classes and Kotlin module files, any entry outside META-INF is copied
                // too, so Java resources in classes.jar reach the classpath; the libs jars below
                // contribute classes and module files only.
                if (Files.exists(jar)) unzip(jar, classes, e -> e.endsWith(".class") || e.endsWith(".kotlin_module") || !e.startsWith("META-INF"));
                Path libs = x.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                            unzip(l, classes, e -> e.endsWith(".class") || e.endsWith(".kotlin_module"));
                    }
                }
                // patchRes edits the extracted copy in aar-x, once per extraction; test AARs
                // (withRes false) are left as they are.
                if (withRes && Files.isDirectory(x.resolve("res"))) patchRes(x.resolve("res"));
                Files.write(x.resolve(".classes-list"), extracted);
                Files.writeString(stamp, "");
            }
            // The saved list is read back on every run, cached or not, so keep is complete even
            // when nothing is extracted.
            keep.addAll(Files.readAllLines(x.resolve(".classes-list")));
            Aar a = new Aar();
            a.name = name;
            Path manifest = x.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // Takes the first package attribute in the manifest text; if there is none, pkg
                // stays null and writeLibraryRs skips this AAR.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) a.pkg = m.group(1);
            }
            if (Files.isDirectory(x.resolve("res"))) a.res = x.resolve("res");
            if (Files.exists(x.resolve("R.txt"))) a.rTxt = x.resolve("R.txt");
            result.add(a);
        }
        return result;
    }

    /**
     * Receives the entry's full path inside the archive, such as META-INF/MANIFEST.MF.
     */
    interface EntryFilter { boolean keep(String name); }

    /**
     * Filled by unzip with the name of every entry it writes and cleared by unpackAars; because it
     * is shared, unzip calls must run one after another.
     */
    static List<String> extracted = new ArrayList<>();

    /**
     * Writes each file entry that passes the filter under to, overwriting any existing file, and
     * records its name in extracted.
     */
    static void unzip(Path zip, Path to, EntryFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                if (e.isDirectory() || !filter.keep(e.getName())) continue;
                // An entry whose normalized path leaves to, such as ../x, is skipped.
                Path t = to.resolve(e.getName()).normalize();
                if (!t.startsWith(to)) continue;
                Files.createDirectories(t.getParent());
                byte[] bytes = in.readAllBytes();
                // ISO-8859-1 maps each byte to one char, so this is a byte-wise search for the
                // support prefix; only classes that mention it are rewritten.
                if (e.getName().endsWith(".class") && new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/"))
                    bytes = jetify(bytes);
                Files.write(t, bytes);
                extracted.add(e.getName());
            }
        }
    }

    /** The support-library names that some AARs (SmartRefreshLayout, Jiaozi player) still link to, and their AndroidX names. */
    static final String[][] JETIFY = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/view/ContextThemeWrapper", "androidx/appcompat/view/ContextThemeWrapper"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the class file's constant-pool strings from support-library names to AndroidX ones, as Jetifier does. */
    static byte[] jetify(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        // The first two ints (magic, then minor and major version) are copied as they are, then
        // the constant pool count, whose entries are numbered 1 to count-1.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Only Utf8 entries (tag 1) change; every other tag has a size fixed by its kind and is
        // copied byte for byte, so the pool indexes used elsewhere stay valid.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int skip;
            switch (tag) {
                case 1:
                    String s = in.readUTF();
                    // Plain substring replacement in table order, so
                    // Landroid/support/v4/app/Fragment; becomes Landroidx/fragment/app/Fragment;,
                    // and a longer name that starts with a listed one keeps its suffix.
                    for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
                    // readUTF and writeUTF use the same two-byte length and modified UTF-8 as
                    // class-file Utf8 entries, so the new length is written along with the string.
                    out.writeUTF(s);
                    continue;
                case 7: case 8: case 16: case 19: case 20: skip = 2; break;
                case 15: skip = 3; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: skip = 4; break;
                // Long and double entries take two pool slots, hence the extra i++.
                case 5: case 6: skip = 8; i++; break;
                // With an unknown tag the entry's size can't be known, so the rewrite stops with
                // an error instead of misreading the rest.
                default: throw new IOException("constant pool tag " + tag);
            }
            byte[] buf = new byte[skip];
            in.readFully(buf);
            out.write(buf);
        }
        // Everything after the pool refers to strings only through pool indexes, so it is copied
        // unchanged.
        out.write(in.readAllBytes());
        return bo.toByteArray();
    }

    /** Rewrites the newer resource syntax that aapt v1 rejects (a copy of the AAR's res is changed). */
    static void patchRes(Path res) throws IOException {
        // Two passes. First, every <macro> definition in any XML of this res tree is collected, so
        // a file can use a macro defined in another. Then each file is rewritten and saved only if
        // its text changed.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String dir = p.getParent().getFileName().toString();
            String s = Files.readString(p), o = s;
            s = macro.matcher(s).replaceAll("");
            // References are replaced only where they fill a whole attribute value or element
            // text: attr="@macro/m" and >@macro/m<.
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                    .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            // The parent folder's name, such as values-v21, picks the rules: values folders get
            // the element rewrites, all other folders the reference rewrites.
            if (dir.startsWith("values")) {
                // <id name="x"/> becomes <item type="id" name="x"/>, and a dimen whose text ends
                // in % becomes an item of type dimen.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                s = fixStyleables(s);
                s = s.replaceAll("<item name=\"android:lStar\"[^>]*>[^<]*</item>", "");
            } else {
                // Each @id/ reference becomes @+id/, which declares the id where it is used
                // instead of relying on a declaration elsewhere.
                s = s.replace("\"@id/", "\"@+id/");
                s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            }
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    /** In declare-styleable: drops repeated attrs and the format of android: attrs, and the framework's lStar. */
    static String fixStyleables(String s) {
        // Works block by block, so only attrs inside a declare-styleable are touched, and the
        // first attr with a name wins. For example, a second <attr name="x" format="color"/> is
        // removed, while <attr name="android:textSize" format="dimension"/> becomes <attr
        // name="android:textSize"/>.
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>(.*?)</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(0);
            Set<String> seen = new HashSet<>();
            // The alternation matches either a self-closing attr or one with a body up to its
            // closing tag, so any enum or flag children of an android: attr are dropped with it.
            Matcher a = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(body);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                String n = a.group(1), rep = a.group(0);
                if (!seen.add(n) || n.equals("android:lStar")) rep = "";
                else if (n.startsWith("android:")) rep = "<attr name=\"" + n + "\"/>";
                // quoteReplacement keeps $ and \ in the attr text from being read as group
                // references.
                a.appendReplacement(b, Matcher.quoteReplacement(rep));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ---------------------------------------------------------------- resources
    static final Map<String, Integer> TYPE_IDS = new LinkedHashMap<>();

    static Map<String, Map<String, String>> compileResources(List<Aar> aars) throws Exception {
        Map<String, Map<String, Integer>> appR = readAppR();
        Path genRes = out.resolve("gen-res");
        deleteTree(genRes);
        Files.createDirectories(genRes.resolve("values"));
        // Res folders go to aapt in the order app, generated, then AARs; the result is the type ->
        // name -> value map of the final R.txt.
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        resDirs.add(genRes);
        for (Aar a : aars) if (a.res != null) resDirs.add(a.res);

        // every id of R.java is declared, so that it can be pinned
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String n : appR.getOrDefault("id", Map.of()).keySet()) ids.append("  <item type=\"id\" name=\"").append(n).append("\"/>\n");
        ids.append("</resources>\n");
        Files.writeString(genRes.resolve("values/ids.xml"), ids);

        // pass 1: which resources exist at all
        Path pass1 = out.resolve("aapt-pass1");
        aapt(resDirs, pass1, out.resolve("resources-pass1.apk"));
        // first tells which names exist at all; realNames is needed because R.txt shows a style as
        // Theme_App while public.xml must use the declared name Theme.App.
        Map<String, Map<String, String>> first = readRTxt(pass1.resolve("R.txt"));
        Map<String, Map<String, String>> realNames = realNames(resDirs);

        // pass 2: R.java's ids pinned through public.xml
        Map<String, Integer> typeIds = new HashMap<>();
        for (Map.Entry<String, Map<String, Integer>> t : appR.entrySet()) {
            if (t.getKey().equals("styleable") || t.getKey().equals("anim")) continue;
            Integer any = t.getValue().values().stream().findFirst().orElse(null);
            // The type id is the second byte of any entry's id: 0x7f0c0012 >> 16 & 0xff gives
            // 0x0c.
            if (any != null) typeIds.put(t.getKey(), (any >> 16) & 0xff);
        }
        // used starts with the pinned type ids, so ids handed to new types avoid them.
        Set<Integer> used = new HashSet<>(typeIds.values());
        int next = 2;
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Only types present after pass 1 get public lines, in R.txt order.
        for (Map.Entry<String, Map<String, String>> t : first.entrySet()) {
            String type = t.getKey();
            if (type.equals("styleable")) continue;
            Map<String, Integer> pinned = appR.get(type);
            if (typeIds.containsKey(type)) {
                int count = 0;
                for (Map.Entry<String, Integer> e : pinned.entrySet()) {
                    // An R.java entry that no res folder defines gets no public line; the drift
                    // check below ignores it as well.
                    if (!t.getValue().containsKey(e.getKey())) continue;
                    String real = realNames.getOrDefault(type, Map.of()).getOrDefault(e.getKey(), e.getKey());
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, real, e.getValue()));
                    count++;
                }
                if (count == 0) { // none of R.java's entries exists yet: one library entry keeps the type at its id
                    // Picks the lowest entry index R.java doesn't use. With R.java ids 0x7f0c0000
                    // and 0x7f0c0001, taken is {0, 1}, so the type's first pass-1 name gets
                    // 0x7f0c0002.
                    Set<Integer> taken = pinned.values().stream().map(i -> i & 0xffff).collect(Collectors.toSet());
                    int index = 0;
                    while (taken.contains(index)) index++;
                    String name = t.getValue().keySet().iterator().next();
                    String real = realNames.getOrDefault(type, Map.of()).getOrDefault(name, name);
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x%04x\"/>%n", type, real, typeIds.get(type), index));
                }
            } else {
                while (used.contains(next)) next++;
                used.add(next);
                String name = t.getValue().keySet().iterator().next();
                String real = realNames.getOrDefault(type, Map.of()).getOrDefault(name, name);
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>%n", type, real, next));
            }
        }
        pub.append("</resources>\n");
        Files.writeString(genRes.resolve("values/public.xml"), pub);
        Path pass2 = out.resolve("aapt-r");
        // Pass 2 writes resources.apk, which writeTestConfig points to, and the R.txt whose ids
        // are returned.
        aapt(resDirs, pass2, out.resolve("resources.apk"));
        Map<String, Map<String, String>> merged = readRTxt(pass2.resolve("R.txt"));

        // R.java and the table agree on each resource that exists
        List<String> drift = new ArrayList<>();
        // Names the table lacks are ignored, so only resources that exist can disagree;
        // Integer.decode reads R.txt's 0x-prefixed values.
        for (Map.Entry<String, Map<String, Integer>> t : appR.entrySet()) {
            if (t.getKey().equals("styleable") || t.getKey().equals("anim")) continue;
            Map<String, String> table = merged.getOrDefault(t.getKey(), Map.of());
            for (Map.Entry<String, Integer> e : t.getValue().entrySet()) {
                String v = table.get(e.getKey());
                if (v != null && Integer.decode(v).intValue() != e.getValue())
                    drift.add(t.getKey() + "/" + e.getKey() + ": R.java " + Integer.toHexString(e.getValue()) + ", table " + v);
            }
        }
        // All mismatches are collected and reported together before the build fails.
        if (!drift.isEmpty()) throw new IllegalStateException("R.java and the resource table disagree:\n" + String.join("\n", drift));
        return merged;
    }

    /**
     * Runs aapt v1 over resDirs. It empties rDir first, then writes the R sources (-J, one folder
     * per package because of -m) and R.txt there, and the compiled table to apk.
     * --auto-add-overlay lets a later -S folder add resources the earlier ones lack.
     */
    static void aapt(List<Path> resDirs, Path rDir, Path apk) throws Exception {
        deleteTree(rDir);
        Files.createDirectories(rDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--max-res-version", "29", "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-F", apk.toString(), "-J", rDir.toString(), "--output-text-symbols", rDir.toString()));
        // stderr is merged into stdout and read to the end before waitFor, so aapt can't stall on
        // a full pipe; the log is printed only on failure.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(log);
            throw new IllegalStateException("aapt failed");
        }
    }

    /** type -> name -> value ("0x7f..." or "{ ... }" for styleable arrays, or an index) */
    static Map<String, Map<String, String>> readRTxt(Path p) throws IOException {
        Map<String, Map<String, String>> r = new LinkedHashMap<>();
        for (String line : Files.readAllLines(p)) {
            // An R.txt line is "<kind> <type> <name> <value>", and the limit of 4 keeps a
            // styleable array whole. For example, "int[] styleable Foo { 0x7f010000, 0x7f010001 }"
            // gives type styleable, name Foo and value "{ 0x7f010000, 0x7f010001 }". Shorter lines
            // are skipped, and a repeated name keeps its last value.
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            r.computeIfAbsent(f[1], k -> new LinkedHashMap<>()).put(f[2], f[3].trim());
        }
        return r;
    }

    /** java name (with _) -> resource name (with .) per type, from the values files of each res dir */
    static Map<String, Map<String, String>> realNames(List<Path> dirs) throws IOException {
        Map<String, Map<String, String>> r = new HashMap<>();
        // Matches any opening tag with a name attribute; only dotted names are recorded, since
        // only they differ from their Java form.
        Pattern el = Pattern.compile("<(\\w[\\w-]*)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
        Pattern type = Pattern.compile("type=\"([^\"]+)\"");
        for (Path d : dirs) {
            try (Stream<Path> s = Files.list(d)) {
                // Only XML files directly inside values* folders are read.
                for (Path v : s.filter(x -> x.getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                    try (Stream<Path> fs = Files.list(v)) {
                        for (Path f : fs.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                            Matcher m = el.matcher(Files.readString(f));
                            while (m.find()) {
                                String tag = m.group(1), name = m.group(2);
                                if (!name.contains(".")) continue;
                                // For an <item>, its type attribute gives the type, and an item
                                // without one is skipped; any *-array tag is filed under array.
                                if (tag.equals("item")) {
                                    Matcher t = type.matcher(m.group(0));
                                    if (!t.find()) continue;
                                    tag = t.group(1);
                                }
                                if (tag.endsWith("-array")) tag = "array";
                                // For example, <style name="Theme.App"> records style: Theme_App
                                // -> Theme.App.
                                r.computeIfAbsent(tag, k -> new HashMap<>()).put(name.replace('.', '_'), name);
                            }
                        }
                    }
                }
            }
        }
        return r;
    }

    /** type -> name -> id, from the app's own R.java */
    static Map<String, Map<String, Integer>> readAppR() throws IOException {
        // Reads R.java line by line: a nested class line sets the current type, and each later
        // "public static int name = decimal;" field is filed under it. Fields in any other form,
        // such as hex values or final fields, aren't matched, and styleable fields are skipped.
        Map<String, Map<String, Integer>> r = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(base.resolve("src/main/java/com/example/cyymall/R.java"))) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = field.matcher(line);
            if (f.find() && type != null && !type.equals("styleable"))
                r.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), Integer.parseInt(f.group(2)));
        }
        return r;
    }

    // ---------------------------------------------------------------- library R classes
    static void writeLibraryRs(List<Aar> aars, Map<String, Map<String, String>> merged, Path gen) throws IOException {
        // TreeMaps sort packages, types and names, so the generated files are identical from run
        // to run; AARs that share a package are merged into one R.
        Map<String, Map<String, Map<String, String>>> byPkg = new TreeMap<>();
        for (Aar a : aars) {
            if (a.pkg == null || a.rTxt == null || a.pkg.equals(APP_PACKAGE)) continue;
            Map<String, Map<String, String>> own = readRTxt(a.rTxt);
            Map<String, Map<String, String>> dst = byPkg.computeIfAbsent(a.pkg, k -> new TreeMap<>());
            for (Map.Entry<String, Map<String, String>> t : own.entrySet()) {
                Map<String, String> table = merged.getOrDefault(t.getKey(), Map.of());
                Map<String, String> d = dst.computeIfAbsent(t.getKey(), k -> new TreeMap<>());
                for (Map.Entry<String, String> e : t.getValue().entrySet())
                    d.put(e.getKey(), table.getOrDefault(e.getKey(), e.getValue()));
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> p : byPkg.entrySet()) {
            // A package whose R.java already exists under src/main/java gets no generated class,
            // since copySources copies that file to the same place in gen.
            if (Files.exists(base.resolve("src/main/java").resolve(p.getKey().replace('.', '/')).resolve("R.java"))) continue;
            StringBuilder sb = new StringBuilder("package " + p.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : p.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                    String v = e.getValue();
                    // A value starting with { is a styleable array and becomes an int[]
                    // initializer. The fields aren't final, so they aren't compile-time constants.
                    if (v.startsWith("{")) sb.append("    public static int[] ").append(e.getKey()).append(" = ").append(v).append(";\n");
                    else sb.append("    public static int ").append(e.getKey()).append(" = ").append(v).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path f = gen.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
        }
    }

    // ---------------------------------------------------------------- sources and Robolectric
    static void copySources(Path gen) throws IOException {
        // out-of-build.txt lists paths relative to src/main/java, one per line; blank lines and
        // lines starting with # are ignored. stubs/sdk/java is copied second, so a stub replaces a
        // source file at the same path.
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-tools/out-of-build.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        copyTree(base.resolve("src/main/java"), gen, excluded);
        copyTree(base.resolve("stubs/sdk/java"), gen, Set.of());
    }

    static void copyTree(Path from, Path to, Set<String> excluded) throws IOException {
        if (!Files.isDirectory(from)) return;
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            String rel = from.relativize(f).toString().replace(File.separatorChar, '/');
            // An entry ending in / excludes everything below that folder, so "com/foo/" skips
            // com/foo/A.java; any other entry must match a file path exactly.
            if (excluded.contains(rel) || excluded.stream().anyMatch(e -> e.endsWith("/") && rel.startsWith(e))) continue;
            Path t = to.resolve(rel);
            Files.createDirectories(t.getParent());
            Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void writeTestConfig() throws IOException {
        // Written under test-classes so it's on the test classpath; the apk it names is pass 2's
        // output.
        Path f = out.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + out.resolve("resources.apk") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts a folder's contents before the folder itself, so each folder is
            // empty by the time it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
