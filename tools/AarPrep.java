/*
 * Build helper, run by exec-maven-plugin in generate-sources (pom.xml), as a single-file program with
 * Jetifier on its class path. Maven puts no AAR on a class path, so for each AAR that
 * copy-dependencies left in target/aar (main) and target/aar-test (test) it:
 *  - jetifies the support-library based ones (android.support -> androidx);
 *  - expands classes.jar and libs/*.jar into target/classes (or target/test-classes);
 *  - extracts res/ and reads the package name;
 * then runs aapt over src/main/res and every AAR's res, which writes com.norvaro.lms.R and an R for
 * every AAR package into target/generated-sources/r and the binary resources into
 * target/resources.ap_, and writes Robolectric's com/android/tools/test_config.properties.
 * Arguments: project dir, build dir, aapt command, framework-res.apk.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Turns the AARs left by the dependency copy into class-path entries and aapt inputs, then
 * compiles every resource set in a single aapt run. main calls prepare once for the main AARs and
 * once for the test AARs, passing the same work directory, resource-dir list and package set both
 * times, so test AARs also take part in that one aapt call. prepare caches each AAR's expansion
 * under work/<name>, so expand runs only for AARs not yet cached. aapt writes into a scratch
 * directory, and copyChanged then moves only the R files that differ into
 * target/generated-sources/r.
 */
public class AarPrep {
    /** AARs whose classes still use android.support (file names carry the group id). */
    static final List<String> JETIFY = Arrays.asList("com.malinskiy.superrecyclerview-",
            "com.daimajia.slider.library-", "net.gotev.uploadservice-", "com.roomorama.caldroid-",
            "com.bignerdranch.android.expandablerecyclerview-");
    static final String APP_PACKAGE = "com.norvaro.lms";

    /**
     * Expects exactly the four arguments in the order listed above; with fewer, indexing args
     * throws before anything is written.
     */
    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        String aapt = args[2], frameworkRes = args[3];
        Path work = target.resolve("aar-work");
        List<Path> resDirs = new ArrayList<>();
        // A sorted set drops a package that two AARs share and keeps the joined --extra-packages
        // list the same from run to run.
        Set<String> packages = new TreeSet<>();
        prepare(target.resolve("aar"), target.resolve("classes"), work, resDirs, packages);
        prepare(target.resolve("aar-test"), target.resolve("test-classes"), work, resDirs, packages);
        // The app's own package is taken out so it is not also listed among the extra packages.
        packages.remove(APP_PACKAGE);

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        Path assets = project.resolve("src/main/assets");
        Path gen = work.resolve("r");
        // Clearing the scratch directory keeps R files left by an earlier run out of the copy
        // below.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m makes aapt write each R.java under package directories inside the -J directory.
        List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m",
                "-M", manifest.toString(), "-S", project.resolve("src/main/res").toString()));
        // aapt gives the leftmost -S directory precedence, so the app's res overrides AAR
        // resources of the same name, and AARs follow prepare's sorted order.
        for (Path res : resDirs) {
            cmd.add("-S");
            cmd.add(res.toString());
        }
        // Without this flag aapt rejects resources that exist only in a later -S directory.
        cmd.add("--auto-add-overlay");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(Arrays.asList("-I", frameworkRes, "--extra-packages", String.join(":", packages),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        // inheritIO sends aapt's output to the Maven log; waitFor blocks, and a non-zero exit
        // stops the build before R files or the test config are written.
        Process aaptRun = new ProcessBuilder(cmd).inheritIO().start();
        if (aaptRun.waitFor() != 0) {
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }
        copyChanged(gen, target.resolve("generated-sources/r"));

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Paths are absolute because project and target were made absolute at the start.
        String props = "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + manifest + "\n"
                + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : "")
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.write(config, props.getBytes(StandardCharsets.UTF_8));
    }

    static void prepare(Path aarDir, Path classes, Path work, List<Path> resDirs, Set<String> packages)
            throws Exception {
        // A missing directory, for example when there are no test AARs, adds nothing.
        if (!Files.isDirectory(aarDir)) {
            return;
        }
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the order of resDirs and thus the -S precedence.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            Path done = dir.resolve(".done");
            // The marker is written only after expand finishes, so a directory left by a failed
            // run is deleted and expanded again.
            if (!Files.exists(done)) {
                deleteTree(dir);
                Files.createDirectories(dir);
                Path source = aar;
                // The prefix match works because the copied file names begin with the group id.
                if (JETIFY.stream().anyMatch(name::startsWith)) {
                    source = dir.resolve("jetified.aar");
                    // Jetifier writes the converted copy to dir/jetified.aar, and that copy, not
                    // the original, is expanded.
                    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                            false, false, true, false, false, null)
                            .transform2(Collections.singleton(new FileMapping(aar.toFile(), source.toFile())),
                                    true, false);
                }
                expand(source, classes, dir);
                Files.write(done, new byte[0]);
            }
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                resDirs.add(res);
            }
            // Read on every run, cached or not; if the AAR held no AndroidManifest.xml the package
            // file is missing and this read throws.
            packages.add(new String(Files.readAllBytes(dir.resolve("package")), StandardCharsets.UTF_8));
        }
    }

    /** Expands the AAR's jars into classes and its res/ into dir; writes its package into dir/package. */
    static void expand(Path aar, Path classes, Path dir) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // Every jar is unpacked into one shared classes tree, so an entry path already
                // present is overwritten by the later jar.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Each jar carries its own manifest, and these would overwrite one
                            // another at the same path.
                            if (!c.isDirectory() && !c.getName().equals("META-INF/MANIFEST.MF")) {
                                // write copies only the current entry, since ZipInputStream
                                // reports end of stream at the end of each entry.
                                write(jar, classes.resolve(c.getName()));
                            }
                        }
                    }
                } else if (n.startsWith("res/")) {
                    try (InputStream in = zip.getInputStream(e)) {
                        // The name keeps its res/ prefix, so files land in dir/res, which prepare
                        // then hands to aapt.
                        write(in, dir.resolve(n));
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // The regex reads the first package attribute from a plain-text manifest:
                    // package = "a.b.c" gives a.b.c.
                    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(xml);
                    if (!m.find()) {
                        throw new IllegalStateException("no package in " + aar);
                    }
                    Files.write(dir.resolve("package"), m.group(1).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    static void write(InputStream in, Path to) throws IOException {
        // REPLACE_EXISTING lets a re-expansion overwrite files from an earlier run.
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Copies the generated R files whose content changed, so that an unchanged R causes no recompile. */
    static void copyChanged(Path from, Path to) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            // Mirrors the layout: from/a/b/R.java goes to to/a/b/R.java.
            Path t = to.resolve(from.relativize(f).toString());
            byte[] data = Files.readAllBytes(f);
            // Files that vanish from the source are not deleted from the destination.
            if (!Files.exists(t) || !Arrays.equals(data, Files.readAllBytes(t))) {
                Files.createDirectories(t.getParent());
                Files.write(t, data);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // A path sorts after its parent, so reverse order deletes children before the
            // directory holding them, which Files.delete needs because it refuses a non-empty
            // directory.
            for (Path p : s.sorted(Collections.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
