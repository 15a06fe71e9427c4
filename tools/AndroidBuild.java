import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The steps of an Android resource build that Maven and Ant lack. Runs with the Java launcher's
 * source-file mode, so nothing is compiled first:
 *
 *   java AndroidBuild.java unpack AAR_FILES_DIR AARS_DIR CLASSES_DIR [RES_DIR]
 *     unzips each *.aar of AAR_FILES_DIR into AARS_DIR/NAME, extracts its classes.jar and
 *     libs/*.jar into CLASSES_DIR and, when RES_DIR is given, copies its res/ to RES_DIR/NAME/res.
 *
 *   java AndroidBuild.java resources RES_DIR APP_RES MANIFEST FRAMEWORK_RES FLAT_DIR GEN_DIR R_TXT APK EXTRA_PACKAGES
 *     aapt2 compiles every RES_DIR/NAME/res and APP_RES, then links them (the app's last, so that it
 *     wins) against FRAMEWORK_RES into APK, writing R.java of the manifest's package and of
 *     EXTRA_PACKAGES (':'-separated) to GEN_DIR and the final ids to R_TXT.
 *
 *   java AndroidBuild.java rclasses R_TXT AARS_DIR GEN_DIR APP_PACKAGE SOURCES_DIR
 *     writes one R class per AAR package, as the Android Gradle plugin does: each holds the symbols of
 *     that AAR's R.txt with the final ids of R_TXT. Packages whose R is in SOURCES_DIR are left out.
 */
public class AndroidBuild {
  public static void main(String[] args) throws IOException, InterruptedException {
    switch (args[0]) {
      case "unpack": unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), args.length > 4 ? Paths.get(args[4]) : null); break;
      case "resources": resources(args); break;
      case "rclasses": rclasses(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), args[4], Paths.get(args[5])); break;
      default: throw new IllegalArgumentException("unknown command " + args[0]);
    }
  }

  // ---------------------------------------------------------------- unpack

  static void unpack(Path aarFiles, Path aars, Path classes, Path resOut) throws IOException {
    deleteTree(aars);
    if (resOut != null) deleteTree(resOut);
    Files.createDirectories(classes);
    List<Path> files;
    try (Stream<Path> s = Files.list(aarFiles)) {
      files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    for (Path aar : files) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = aars.resolve(name);
      unzip(Files.newInputStream(aar), dir);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) {
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      }
      for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
      if (resOut != null && Files.isDirectory(dir.resolve("res"))) copyTree(dir.resolve("res"), resOut.resolve(name).resolve("res"));
    }
    System.out.println("AndroidBuild: unpacked " + files.size() + " AARs from " + aarFiles);
  }

  static void copyTree(Path from, Path to) throws IOException {
    List<Path> all;
    try (Stream<Path> s = Files.walk(from)) { all = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : all) {
      Path target = to.resolve(from.relativize(f).toString());
      Files.createDirectories(target.getParent());
      Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  static void unzip(InputStream in, Path dir) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        Path target = dir.resolve(e.getName()).normalize();
        if (!target.startsWith(dir)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(target); continue; }
        Files.createDirectories(target.getParent());
        Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }

  // ---------------------------------------------------------------- resources

  static void resources(String[] a) throws IOException, InterruptedException {
    Path libRes = Paths.get(a[1]), appRes = Paths.get(a[2]), flat = Paths.get(a[5]), gen = Paths.get(a[6]), rTxt = Paths.get(a[7]);
    deleteTree(flat);
    deleteTree(gen);
    Files.createDirectories(flat);
    Files.createDirectories(gen);
    Files.createDirectories(rTxt.getParent());
    List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "-I", a[4], "--manifest", a[3],
        "--java", gen.toString(), "--extra-packages", a[9], "--output-text-symbols", rTxt.toString(), "-o", a[8]));
    List<Path> dirs;
    try (Stream<Path> s = Files.list(libRes)) { dirs = s.map(d -> d.resolve("res")).filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    if (Files.isDirectory(appRes)) dirs.add(appRes);
    int i = 0;
    for (Path dir : dirs) {
      Path zip = flat.resolve(String.format("%03d.zip", i++));
      run(List.of("aapt2", "compile", "--dir", dir.toString(), "-o", zip.toString()));
      link.add("-R");
      link.add(zip.toString());
    }
    Path assets = appRes.resolveSibling("assets");
    if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
    run(link);
    System.out.println("AndroidBuild: linked " + dirs.size() + " res folders into " + a[8]);
  }

  static void run(List<String> command) throws IOException, InterruptedException {
    Process p = new ProcessBuilder(command).inheritIO().start();
    if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", command));
  }

  // ---------------------------------------------------------------- rclasses

  static final Pattern MANIFEST_PACKAGE = Pattern.compile("<manifest[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static void rclasses(Path appRTxt, Path aars, Path out, String appPackage, Path sources) throws IOException {
    // "type name" -> line of the app's R.txt split: [int|int[], type, name, value]
    Map<String, String[]> app = new HashMap<>();
    for (String line : Files.readAllLines(appRTxt, StandardCharsets.UTF_8)) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) app.put(p[1] + " " + p[2], p);
    }
    // package -> type -> name -> [javaType, value]
    Map<String, TreeMap<String, TreeMap<String, String[]>>> byPackage = new TreeMap<>();
    List<Path> libs;
    try (Stream<Path> s = Files.list(aars)) { libs = s.sorted().collect(Collectors.toList()); }
    int missing = 0;
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt"), manifest = lib.resolve("AndroidManifest.xml");
      if (!Files.isRegularFile(rtxt) || !Files.isRegularFile(manifest) || Files.size(rtxt) == 0) continue;
      Matcher m = MANIFEST_PACKAGE.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
      if (!m.find() || m.group(1).equals(appPackage)) continue;
      if (Files.exists(sources.resolve(m.group(1).replace('.', '/')).resolve("R.java"))) continue;
      TreeMap<String, TreeMap<String, String[]>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
      for (String line : Files.readAllLines(rtxt, StandardCharsets.UTF_8)) {
        String[] p = line.split(" ", 4);
        if (p.length != 4) continue;
        String[] f = app.get(p[1] + " " + p[2]);
        if (f == null) { missing++; continue; }   // a symbol of an older dependency, gone from the final table
        types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], new String[] {f[0], f[3]});
      }
    }
    for (Map.Entry<String, TreeMap<String, TreeMap<String, String[]>>> e : byPackage.entrySet()) {
      Path file = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      if (Files.exists(file)) continue;   // written by aapt2 (--extra-packages)
      StringBuilder sb = new StringBuilder("/* Written by tools/AndroidBuild.java from R.txt files. */\n");
      sb.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String[]>> t : e.getValue().entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (Map.Entry<String, String[]> f : t.getValue().entrySet()) {
          String type = f.getValue()[0], value = f.getValue()[1];
          sb.append("    public static final ").append(type).append(' ').append(f.getKey()).append(" = ")
            .append(type.equals("int[]") ? value.replace("{", "new int[] {") : value).append(";\n");
        }
        sb.append("  }\n");
      }
      sb.append("}\n");
      Files.createDirectories(file.getParent());
      Files.write(file, sb.toString().getBytes(StandardCharsets.UTF_8));
    }
    System.out.println("AndroidBuild: wrote " + byPackage.size() + " library R classes to " + out
        + (missing > 0 ? " (left out " + missing + " R.txt symbols that no resource defines)" : ""));
  }
}
