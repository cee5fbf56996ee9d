/*
 * Prepares Android resources and R classes for a plain JVM build. main walks the AAR list once,
 * unpacking each AAR into target/aar, copying its jars into the class output and compiling its res
 * with aapt2. It then compiles the app's res, writes a stable-ids file from the committed R.java,
 * and links everything into resources.apk plus a text symbol table. Only when every committed
 * entry matches that table does it write the per-library R classes and the test config. The
 * helpers unzip, run, hasFiles and readCommittedR are plain static utilities, and main sets the
 * shared target path before using any of them.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, `java build-tools/AndroidResources.java TARGET FRAMEWORK_RES`).
 * Unpacks the AARs listed in TARGET/aars.txt, puts their classes on the class path (TARGET/classes, or
 * TARGET/test-classes for the test AARs), links src/main/res over every AAR's res with aapt2 against
 * FRAMEWORK_RES while pinning every id of the committed R.java, fails when a committed constant differs from the
 * linked table, writes one R class per library package, and the test_config.properties that Robolectric reads.
 */
public class AndroidResources {
    /**
     * Absolute build output directory, set once at the top of main from args[0]; being absolute,
     * the apk path written into the test config does not depend on the working directory.
     */
    static Path target;
    /**
     * Relative path, so the committed R.java is read from the current working directory, which
     * must be the project root.
     */
    static final Path APP_R = Paths.get("src/main/java/com/lanvotix/app/R.java");

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path aarDir = target.resolve("aar");
        Files.createDirectories(aarDir);
        List<Path> resZips = new ArrayList<>();
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        // The list is one string joined by the platform path separator, so "a.aar:b.aar" on Unix
        // yields two entries; trimming first keeps a trailing newline out of the last entry, and
        // blank pieces are skipped.
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (p.isBlank()) continue;
            Path aar = Paths.get(p);
            // An AAR whose path contains an /androidx/test/ segment counts as test-only: its
            // classes go to test-classes, and its resources are neither compiled nor linked. The
            // check uses forward slashes.
            boolean testOnly = p.contains("/androidx/test/");
            // Each AAR gets a directory named after its file name with ".aar" removed.
            Path dir = aarDir.resolve(aar.getFileName().toString().replace(".aar", ""));
            Path done = dir.resolve(".done");
            // The .done marker is written only after unpacking, jar copying and compiling have all
            // finished, because both a failed unzip and a failed aapt2 call end the run before
            // that point. A run that stopped midway therefore redoes that AAR, later runs skip it,
            // and deleting the directory forces the work again.
            if (!Files.exists(done)) {
                unzip(aar, dir, null);
                Path classesOut = target.resolve(testOnly ? "test-classes" : "classes");
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs"))) {
                    try (var s = Files.list(dir.resolve("libs"))) {
                        s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
                    }
                }
                // Skipping META-INF/ keeps jar manifests and signature files out of the shared
                // class directory; any other entry with the same path in a later jar replaces the
                // earlier file.
                for (Path jar : jars) unzip(jar, classesOut, "META-INF/");
                Path res = dir.resolve("res");
                // aapt2 compile runs only for non-test AARs whose res tree holds at least one
                // regular file, so an AAR with a missing or empty res gets no res.zip and adds
                // nothing to the link.
                if (!testOnly && Files.isDirectory(res) && hasFiles(res)) {
                    run("aapt2", "compile", "--dir", res.toString(), "-o", dir.resolve("res.zip").toString());
                }
                Files.writeString(done, "");
            }
            // Test AARs stop here on every run; their classes were already copied the first time
            // they were unpacked.
            if (testOnly) continue;
            if (Files.exists(dir.resolve("res.zip"))) resZips.add(dir.resolve("res.zip"));
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A library gets its own R class only if it ships both R.txt and a manifest, and only
            // when the manifest text contains a package="..." attribute; the first match is used.
            if (Files.exists(dir.resolve("R.txt")) && Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                // The LinkedHashMap keeps AAR order; a second AAR with the same package replaces
                // the earlier R.txt but keeps the original position.
                if (m.find()) libRTxt.put(m.group(1), dir.resolve("R.txt"));
            }
        }
        Path appZip = target.resolve("app-res.zip");
        // Unlike the cached AAR zips, the app's res is compiled again on every run into a freshly
        // created zip.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", "src/main/res", "-o", appZip.toString());
        // Added last, so on the link command line it follows every library zip; under aapt2's
        // overlay semantics the last conflicting resource wins, so the app's resources override
        // library ones of the same name.
        resZips.add(appZip);

        // pin every committed id
        Map<String, Integer> committed = new LinkedHashMap<>();
        Map<String, int[]> committedArrays = new LinkedHashMap<>();
        // One pass fills committed with every int constant, keyed "type/name", and committedArrays
        // with every int[] constant; array elements that refer to R.x.y are resolved through the
        // ints read so far.
        readCommittedR(committed, committedArrays);
        Path stable = target.resolve("stable-ids.txt");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Integer> e : committed.entrySet()) {
            String[] tn = e.getKey().split("/");
            // Styleable entries are attribute indexes and arrays, not resource ids, so they are
            // not pinned; they are still compared after linking.
            if (tn[0].equals("styleable")) continue;
            // R turns a style's dots into '_': Theme_FishingBoat is Theme.FishingBoat; lower-case ones keep '_'
            String name = tn[0].equals("style") && Character.isUpperCase(tn[1].charAt(0))
                    ? tn[1].replace('_', '.') : tn[1];
            // Each line has the form "package:type/name = 0xHEX"; for example, a committed value
            // of 2131034130 is written as 0x7f050012.
            sb.append("com.lanvotix.app:").append(tn[0]).append('/').append(name)
                    .append(" = 0x").append(Integer.toHexString(e.getValue())).append('\n');
        }
        Files.writeString(stable, sb);

        Path apk = target.resolve("resources.apk");
        Path rTxt = target.resolve("R.txt");
        // --stable-ids makes aapt2 give each listed name its committed id. --output-text-symbols
        // writes R.txt, which has lines of kind, type, name and value that the checks below parse.
        // --auto-add-overlay lets the overlay zips add resources that were not defined earlier.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", apk.toString(), "-I", frameworkRes,
                "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay", "--no-version-vectors",
                "--stable-ids", stable.toString(), "--output-text-symbols", rTxt.toString()));
        for (Path z : resZips) {
            link.add("-R");
            link.add(z.toString());
        }
        run(link.toArray(new String[0]));

        Map<String, String> linked = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // Splitting into at most four fields keeps an int[] value such as "{ 0x7f010001,
            // 0x7f010002 }" whole in f[3]. The key "type/name" has the same form that
            // readCommittedR produces.
            String[] f = line.split(" ", 4);
            if (f.length == 4) linked.put(f[1] + "/" + f[2], f[3]);
        }
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Integer> e : committed.entrySet()) {
            String v = linked.get(e.getKey());
            // Ids in R.txt are hex and go through Integer.decode, while styleable indexes are
            // plain decimal and go through parseInt. A key that is missing from the linked table
            // also counts as a mismatch.
            if (v == null || (!e.getKey().startsWith("styleable/") && Integer.decode(v).intValue() != e.getValue())
                    || (e.getKey().startsWith("styleable/") && Integer.parseInt(v) != e.getValue())) {
                wrong.add(e.getKey() + " committed " + e.getValue() + " linked " + v);
            }
        }
        for (Map.Entry<String, int[]> e : committedArrays.entrySet()) {
            String v = linked.get(e.getKey());
            // parseArray turns "{ 0x7f010001, 0x7f010002 }" into [2130771969, 2130771970]; the
            // committed array must match it in both order and length.
            if (v == null || !Arrays.equals(parseArray(v), e.getValue())) {
                wrong.add(e.getKey() + " committed " + Arrays.toString(e.getValue()) + " linked " + v);
            }
        }
        // On any mismatch the full list goes to target/r-mismatch.txt, at most 40 lines are
        // printed, and the process exits with status 1 before any library R class or test config
        // is written.
        if (!wrong.isEmpty()) {
            Files.write(target.resolve("r-mismatch.txt"), wrong);
            System.err.println("Linked resources differ from the committed R.java (" + wrong.size()
                    + ", see target/r-mismatch.txt):");
            wrong.stream().limit(40).forEach(System.err::println);
            System.exit(1);
        }

        // one R class per library package
        Path gen = target.resolve("generated-sources/r");
        // Library R classes take their values from the final linked table, so their ids agree with
        // the app's. The app's own package is skipped because its R.java is committed.
        for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
            if (lib.getKey().equals("com.lanvotix.app")) continue;
            // The TreeMap orders the nested classes by resource type name, so the same inputs
            // always produce the same text.
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                // Lines with fewer than three fields are ignored, and symbols absent from the
                // linked table are dropped rather than declared.
                if (f.length < 3) continue;
                String v = linked.get(f[1] + "/" + f[2]);
                if (v == null) continue;
                // The fields are static but not final. The brace list copied from R.txt is valid
                // Java array-initializer syntax as written.
                String decl = f[0].equals("int[]")
                        ? "public static int[] " + f[2] + " = " + v + ";"
                        : "public static int " + f[2] + " = " + v + ";";
                byType.computeIfAbsent(f[1], k -> new ArrayList<>()).add(decl);
            }
            StringBuilder r = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                r.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) r.append("        ").append(d).append('\n');
                r.append("    }\n");
            }
            r.append("}\n");
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            // The file is rewritten only when its text differs, which leaves its timestamp
            // untouched when nothing has changed.
            if (!Files.exists(out) || !Files.readString(out).equals(r.toString())) Files.writeString(out, r);
        }

        // Placed under test-classes so the properties are on the test class path; they name the
        // absolute manifest path, the linked resources.apk and the app package.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + apk + "\nandroid_custom_package=com.lanvotix.app\n");
    }

    /**
     * Strips the braces and splits on commas, so "{ }" gives an empty array. Each element goes
     * through Integer.decode, which accepts both 0x hex and decimal values.
     */
    static int[] parseArray(String v) {
        String s = v.replace("{", "").replace("}", "").trim();
        if (s.isEmpty()) return new int[0];
        return Arrays.stream(s.split(",")).map(String::trim).mapToInt(x -> Integer.decode(x)).toArray();
    }

    /**
     * The current nested class is whichever "static final class X" line was seen last, which
     * assumes one declaration per line. An array element written as R.attr.foo is looked up in
     * ints, so that constant must appear earlier in the file.
     */
    static void readCommittedR(Map<String, Integer> ints, Map<String, int[]> arrays) throws IOException {
        String type = null;
        Pattern cls = Pattern.compile("static final class (\\w+)");
        // Only decimal int literals, including negative ones, are collected.
        Pattern i = Pattern.compile("public static final int (\\w+) = (-?\\d+);");
        Pattern a = Pattern.compile("public static final int\\[\\] (\\w+) = \\{([^}]*)\\};");
        for (String line : Files.readAllLines(APP_R)) {
            Matcher m = cls.matcher(line);
            if (m.find()) type = m.group(1);
            m = i.matcher(line);
            if (m.find()) ints.put(type + "/" + m.group(1), Integer.parseInt(m.group(2)));
            m = a.matcher(line);
            if (m.find()) {
                arrays.put(type + "/" + m.group(1), Arrays.stream(m.group(2).split(",")).map(String::trim)
                        .mapToInt(x -> x.startsWith("R.") ? ints.get(x.substring(2).replace('.', '/')) : Integer.decode(x))
                        .toArray());
            }
        }
    }

    /**
     * Returns true if any regular file exists anywhere under dir; directories alone do not count.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /**
     * Extracts every file entry of zip under out, overwriting existing files; directory entries
     * are skipped, as are names that start with skipPrefix when it is non-null.
     */
    static void unzip(Path zip, Path out, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix))) continue;
                Path f = out.resolve(e.getName()).normalize();
                // An entry such as "../x" normalizes to a path outside out and is skipped.
                if (!f.startsWith(out)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Shares the child's standard streams with this process. Any non-zero exit stops the whole
     * build with status 1 and prints at most the first 300 characters of the command line.
     */
    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            System.err.println("failed: " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
            System.exit(1);
        }
    }
}
